/*
 * Turns a stored run kind back into its ordinal.
 */
package unnamed;

/**
 * Kinds of a WidgetRun, stored as ordinal + 1: 1 none, 2 start, 3 end, 4 center.
 */
public final class RunTypes {
    /** The ordinal of the stored kind runType. */
    public static int ordinalOf(int runType) {
        // For example, end is stored as 3 and gives ordinal 2.
        return runType - 1;
    }
}

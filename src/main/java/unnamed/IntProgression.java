/*
 * Immutable int range with a step; toString renders it as a range literal.
 */
package unnamed;

/**
 * The ints from first to last by step.
 */
public final class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    /** "first..last", with " step n" when step is not 1, or "first downTo last step n" for a negative step. */
    @Override
    public final String toString() {
        // A step of 0 fails this test and takes the downTo branch, so (3,1,0) prints "3 downTo 1
        // step 0".
        if (step > 0) {
            return first + ".." + last + (step != 1 ? " step " + step : "");
        }
        // (10,1,-3) prints "10 downTo 1 step 3". For Integer.MIN_VALUE the negation overflows and
        // the minus sign stays.
        return first + " downTo " + last + " step " + (-step);
    }
}

/*
 * Argument-check helper.
 */
package unnamed;

public final class Checks {
    /** Throws IllegalArgumentException with message when expression is false. */
    public static void checkArgument(boolean expression, Object message) {
        if (!expression) {
            // String.valueOf turns a null message into the text "null".
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }
}

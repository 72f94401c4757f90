/*
 * Throw helper; because it is declared void, callers still need their own return after the call.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class IterationErrors {
    /** Always throws NoSuchElementException. */
    public static void noMoreElements() {
        throw new NoSuchElementException();
    }
}

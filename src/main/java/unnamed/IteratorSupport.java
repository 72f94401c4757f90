package unnamed;

import java.util.NoSuchElementException;

public final class IteratorSupport {
    /** Throws NoSuchElementException: the iterator has no more elements. */
    public static void exhausted() {
        throw new NoSuchElementException();
    }
}

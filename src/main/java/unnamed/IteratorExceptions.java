/*
 * Builds an exception that names an iterator's unexpected element, without throwing it.
 */
package unnamed;

import java.util.Iterator;

/** Errors about iterators. */
public final class IteratorExceptions {
    /** The error for an iterator that should have been empty, naming its next element. */
    public static IllegalArgumentException notEmpty(Iterator it) {
        // next() advances the iterator; on an exhausted iterator it throws NoSuchElementException
        // instead.
        return new IllegalArgumentException("Unexpected element: " + it.next());
    }
}

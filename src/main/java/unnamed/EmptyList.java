/*
 * Singleton immutable empty list: size is always 0, and get throws IndexOutOfBoundsException for
 * every index, including 0, with the index in the message.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * The shared empty read-only list.
 */
public final class EmptyList extends AbstractList implements RandomAccess {
    public static final EmptyList INSTANCE = new EmptyList();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }
}

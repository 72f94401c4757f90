/*
 * Growable list of primitive longs: add shifts and grows array, get boxes the values, and the
 * shared EMPTY instance is frozen at class load.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * LongListField over a long array; count is the number of values in use. EMPTY is immutable.
 */
public final class LongArrayStore extends ProtoListBase implements LongListField, RandomAccess {
    public static final LongArrayStore EMPTY = new LongArrayStore(new long[0], 0);

    static {
        EMPTY.isMutable = false;
    }

    public long[] array;
    public int count;

    public LongArrayStore(long[] array, int count) {
        this.array = array;
        this.count = count;
    }

    /** A mutable copy with room for capacity values. */
    public final LongListField copyWithCapacity(int capacity) {
        return new LongArrayStore(Arrays.copyOf(this.array, capacity), this.count);
    }

    public final long getLong(int index) {
        return this.array[index];
    }

    @Override
    public final Object get(int index) {
        return getLong(index);
    }

    @Override
    public final int size() {
        return this.count;
    }

    @Override
    public final void add(int index, Object value) {
        // Grows by half plus one when full: 4 slots become 4*3/2+1 = 7, and EMPTY's 0 slots become
        // 1.
        if (this.count == this.array.length) {
            this.array = Arrays.copyOf(this.array, this.count * 3 / 2 + 1);
        }
        // Moves the tail one slot up to open index; when index equals count nothing moves.
        System.arraycopy(this.array, index, this.array, index + 1, this.count - index);
        // Unboxing throws ClassCastException for a non-Long and NullPointerException for null,
        // before count is raised.
        this.array[index] = (Long) value;
        this.count++;
        this.modCount++;
    }
}

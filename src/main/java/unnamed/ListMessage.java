/*
 * Protocol-buffer lite message with an optional int count, tracked by a presence bit, and a
 * repeated list of longs. A shared default instance is registered when the class loads and backs
 * newBuilder and dynamicMethod.
 */
package unnamed;

import java.util.List;

public final class ListMessage extends LiteMessage {
    private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    private int bitField0;
    private int count;
    private LongListField items = LongArrayStore.EMPTY;
    static {
        LiteMessage.registerDefaultInstance(ListMessage.class, DEFAULT_INSTANCE);
    }
    public static ListMessageBuilder newBuilder() {
        return (ListMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int method) {
        // The index is shifted by one, so method 1 returns the byte 1, 3 the schema info, 4 a new
        // empty message, 5 a builder and 6 the default instance. Method 2, or any other value,
        // throws a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                ListMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, "", objects);
            case 3:
                return new ListMessage();
            case 4:
                return new ListMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasCount() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final List getItemsList() {
        return this.items;
    }

    public final int getItemsCount() {
        return ((LongArrayStore)this.items).size();
    }

    public final long getItem(int index) {
        return ((LongArrayStore)this.items).getLong(index);
    }

    public final void setCount(int value) {
        this.bitField0 |= 1;
        this.count = value;
    }

    public final void addAllItems(List values) {
        LongListField current = this.items;
        // An immutable list is first copied into one with doubled capacity.
        if (!((ProtoListBase)current).isMutable) {
            LongArrayStore store = (LongArrayStore)current;
            int size = store.count;
            // For example, a frozen list of 3 longs is replaced by one with capacity 6, while an
            // empty one gets capacity 0. The values are then added to whatever list this.items now
            // holds.
            this.items = store.copyWithCapacity(size + size);
        }

        ProtoCollections.addAll(values, this.items);
    }
}

/*
 * Protocol-buffer lite message holding an optional int and an optional long. Each has its own
 * presence bit in bitField0: 1 for the int, 2 for the long. A registered default instance backs
 * newBuilder and dynamicMethod.
 */
package unnamed;

public final class ScalarPairMessage extends LiteMessage {
    private static final ScalarPairMessage DEFAULT_INSTANCE = new ScalarPairMessage();
    private int bitField0;
    private int intValue;
    private long longValue;

    static {
        LiteMessage.registerDefaultInstance(ScalarPairMessage.class, DEFAULT_INSTANCE);
    }

    public static ScalarPairMessageBuilder newBuilder() {
        return (ScalarPairMessageBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object dynamicMethod(int method) {
        // Uses the same index scheme as ListMessage: method 1 yields byte 1, 3 the schema info, 4
        // a new message, 5 a builder and 6 the default instance. Method 2 and unknown values throw
        // a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ScalarPairMessage();
            case 4:
                return new ScalarPairMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final boolean hasIntValue() {
        return (this.bitField0 & 1) != 0;
    }

    public final int getIntValue() {
        return this.intValue;
    }

    public final boolean hasLongValue() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getLongValue() {
        return this.longValue;
    }

    /**
     * The setter marks the presence bit, so hasIntValue becomes true even when the value is 0.
     */
    public final void setIntValue(int value) {
        this.bitField0 |= 1;
        this.intValue = value;
    }

    public final void setLongValue(long value) {
        this.bitField0 |= 2;
        this.longValue = value;
    }
}

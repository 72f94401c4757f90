/*
 * Holds the default ScalarPairMessage that a builder starts from. It has no other state or
 * methods.
 */
package unnamed;

/**
 * Builder of ScalarPairMessage.
 */
public final class ScalarPairMessageBuilder {
    public final ScalarPairMessage defaultInstance;

    public ScalarPairMessageBuilder(ScalarPairMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}

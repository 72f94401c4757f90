/*
 * Immutable value tying a message's default instance to its encoded field string and the objects
 * that string refers to.
 */
package unnamed;

/**
 * Describes a message's fields for the runtime: info encodes them, objects names them.
 */
public final class MessageSchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageSchemaInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}

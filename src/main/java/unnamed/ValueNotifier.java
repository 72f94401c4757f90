/*
 * Stores a kind tag and an owner object, and the shown code does nothing else with them.
 */
package unnamed;

/**
 * Notifier over owner's values. kind is the variant tag given by the caller.
 */
public final class ValueNotifier {
    public final int kind;
    public final Object owner;

    public ValueNotifier(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

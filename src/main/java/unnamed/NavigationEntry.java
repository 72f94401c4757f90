/*
 * Immutable pair of a Back action and the owner object whose lifetime bounds it.
 */
package unnamed;

/** A Back callback with the activity or fragment whose lifetime it lasts. */
public final class NavigationEntry {
    public final BackAction action;
    public final Object owner;

    public NavigationEntry(BackAction action, Object owner) {
        this.action = action;
        this.owner = owner;
    }
}

/*
 * Adds nothing to ActionTarget; kind and owner pass straight through to BackAction.
 */
package unnamed;

/** The Back callback of a fragment; the kinds are those of ActionTarget. */
public final class BackPressCallback extends ActionTarget {
    public BackPressCallback(int kind, Object owner) {
        super(kind, owner);
    }
}

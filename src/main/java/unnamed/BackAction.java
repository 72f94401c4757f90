/*
 * Holds a Back callback's kind and owner, both final and fixed at construction, for
 * NavigationHandler to read.
 */
package unnamed;

/** A Back callback: kind picks what Back does (see NavigationHandler), owner the screen it acts on. */
public abstract class BackAction {
    public final int kind;
    public final Object owner;

    public BackAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}

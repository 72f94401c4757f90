/*
 * Gives subclasses a read-only List. AbstractList's add, set and remove throw
 * UnsupportedOperationException unless overridden, and size() always delegates to getSize().
 */
package unnamed;

import java.util.AbstractList;

/**
 * Read-only list whose size comes from getSize().
 */
public abstract class AbstractImmutableList extends AbstractList {
    /** Tag given by the subclass; ElementList passes 0. */
    public final int kind;

    public AbstractImmutableList(int kind) {
        this.kind = kind;
    }

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }
}

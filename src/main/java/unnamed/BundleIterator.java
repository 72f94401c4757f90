package unnamed;

import java.util.Iterator;

/**
 * Iterates over the keys of an EventParams bundle.
 */
public final class BundleIterator implements Iterator {
    public final Iterator keys;

    public BundleIterator(EventParams params) {
        this.keys = params.bundle.keySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.keys.hasNext();
    }

    @Override
    public final Object next() {
        return this.keys.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Remove not supported");
    }
}

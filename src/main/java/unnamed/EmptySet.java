/*
 * Singleton immutable empty set: size is 0 and iteration yields nothing, so AbstractSet's contains
 * and similar methods find no element.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/**
 * The shared empty read-only set.
 */
public final class EmptySet extends AbstractSet {
    public static final EmptySet INSTANCE = new EmptySet();

    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final Iterator iterator() {
        return Collections.emptyIterator();
    }
}

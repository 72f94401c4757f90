/*
 * Abstract list base that carries a mutability flag, which starts as true.
 */
package unnamed;

import java.util.AbstractList;

/**
 * Base of repeated-field lists. An immutable one is copied before it is changed.
 */
public abstract class ProtoListBase extends AbstractList {
    public boolean isMutable = true;
}

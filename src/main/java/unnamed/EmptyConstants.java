package unnamed;

import java.util.Collections;

/** Shared empty values. */
public final class EmptyConstants {
    /** An empty, unmodifiable list. */
    public static final Object EMPTY = Collections.emptyList();
}

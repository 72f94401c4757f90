/*
 * Immutable pair of a name and a default value, plus one static counter shared by every flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A named measurement flag with its default value.
 */
public class Flag {
    /** Counts flag-change notifications; a new count means cached values are stale. */
    public static final AtomicInteger changeCount = new AtomicInteger();

    public final String name;
    /**
     * Typed as Object, so a boolean default is stored boxed.
     */
    public final Object defaultValue;

    public Flag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}

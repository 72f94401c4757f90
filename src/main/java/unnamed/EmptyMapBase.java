/*
 * Singleton MapBase subclass that adds no state; share INSTANCE instead of constructing more.
 */
package unnamed;

/**
 * The shared map with no entries.
 */
public final class EmptyMapBase extends MapBase {
    public static final EmptyMapBase INSTANCE = new EmptyMapBase();
}

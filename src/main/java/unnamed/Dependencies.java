package unnamed;

/**
 * The dependencies SingletonSupplier shares.
 */
public final class Dependencies {
}

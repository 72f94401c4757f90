package unnamed;

/**
 * A Provider that makes its value once and then returns it.
 */
public interface ProviderCache extends Provider {
}

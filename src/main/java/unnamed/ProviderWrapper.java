package unnamed;

/**
 * A Provider2 that wraps another provider.
 */
public interface ProviderWrapper extends Provider2 {
}

package unnamed;

/**
 * A Factory that wraps another provider.
 */
public interface ProviderWrapper extends Factory {
}

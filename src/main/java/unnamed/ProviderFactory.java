package unnamed;

/**
 * A Factory that makes a new value on each get().
 */
public interface ProviderFactory extends Factory {
}

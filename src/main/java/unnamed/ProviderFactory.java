package unnamed;

/**
 * A Provider2 that makes a new value on each get().
 */
public interface ProviderFactory extends Provider2 {
}

package unnamed;

/**
 * A Provider of one held instance.
 */
public interface ProviderHolder extends Provider {
}

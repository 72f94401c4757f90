package unnamed;

/**
 * Why resolving a name failed.
 */
public final class ResolutionError {
}

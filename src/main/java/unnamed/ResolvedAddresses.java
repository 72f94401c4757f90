package unnamed;

/**
 * The addresses a name resolved to.
 */
public final class ResolvedAddresses {
}

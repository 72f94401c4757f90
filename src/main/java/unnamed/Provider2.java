package unnamed;

/**
 * Supplies a value; the factory form of Provider.
 */
public interface Provider2 {
    Object get();
}

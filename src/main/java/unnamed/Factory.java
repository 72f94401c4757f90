/*
 * Single-method supplier that returns an Object each time get is called.
 */
package unnamed;

/**
 * Supplies a value; the factory form of Provider.
 */
public interface Factory {
    Object get();
}

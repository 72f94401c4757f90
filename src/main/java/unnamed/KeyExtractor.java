/*
 * Maps any object to an int sort key.
 */
package unnamed;

/**
 * Gives the int key ClassAwareComparator sorts by.
 */
public interface KeyExtractor {
    int extractKey(Object o);
}

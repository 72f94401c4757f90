package unnamed;

/**
 * An element of an ElementList.
 */
public interface Item {
}

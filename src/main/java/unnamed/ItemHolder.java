package unnamed;

/**
 * Holds the view of one adapter item.
 */
public abstract class ItemHolder {
}

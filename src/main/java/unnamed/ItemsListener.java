/*
 * One-method callback with no arguments, so implementers fetch the new items themselves.
 */
package unnamed;

/**
 * A screen told when its list of items has been loaded again (MainDActivity, by ResponseCallback
 * tag 21).
 */
public interface ItemsListener {
    void onItemsChanged();
}

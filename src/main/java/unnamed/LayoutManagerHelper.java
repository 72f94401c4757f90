package unnamed;

/**
 * Gives the bounds a view-bounds check compares child views with.
 */
public interface LayoutManagerHelper {
}

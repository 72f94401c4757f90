package unnamed;

/**
 * The bounds and flags of one view-bounds check.
 */
public final class ViewBoundsCache {
}

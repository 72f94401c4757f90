/*
 * Immutable pixel sizes for four sides, passed between the insets builders and InsetsCompat.
 */
package unnamed;

/** Inset sizes in pixels on each side. */
public final class Insets {
    public final int left, top, right, bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}

package unnamed;

/**
 * Builds window insets from start insets: c sets the insets of some types, b builds.
 */
public abstract class InsetsBuilder {
    /** Sets the insets of the types in the type mask (bits 1 status bars ... 512 system overlays). */
    public abstract void c(int type, Insets insets);

    /** The insets built. */
    public abstract InsetsCompat b();
}

package unnamed;

/**
 * Builds window insets from start insets: setInsets sets the insets of some types, build builds.
 */
public abstract class InsetsBuilder {
    /** Sets the insets of the types in the type mask (bits 1 status bars ... 512 system overlays). */
    public abstract void setInsets(int type, Insets insets);

    /** The insets built. */
    public abstract InsetsCompat build();
}

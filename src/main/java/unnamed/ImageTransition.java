package unnamed;

/**
 * Transition for showing a loaded image; may be null.
 */
public interface ImageTransition {
}

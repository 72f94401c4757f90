package unnamed;

/**
 * A part of the layout graph that is told when a node it depends on changes.
 */
public interface UpdateSource {
    /** source has changed. */
    void resolve(UpdateSource source);
}

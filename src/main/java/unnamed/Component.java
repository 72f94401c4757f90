package unnamed;

/**
 * A component a ComponentRegistry returns for its type.
 */
public interface Component {
}

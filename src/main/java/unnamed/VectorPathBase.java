package unnamed;

/**
 * An element of a vector drawable.
 */
public abstract class VectorPathBase {
}

package unnamed;

/**
 * A frame of a suspended call.
 */
public interface Frame {
}

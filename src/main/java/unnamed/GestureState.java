package unnamed;

/**
 * State of a gesture.
 */
public abstract class GestureState {
}

package unnamed;

/** Drags and settles a view. */
public abstract class DragHelper {
    /** Moves the settling view one step; returns true while settling continues. */
    public abstract boolean continueSettling();
}

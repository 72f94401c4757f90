package unnamed;

/** A lifecycle that observers can watch. */
public abstract class Lifecycle {
    /** Adds an observer; it is told the current state at once, then every change. */
    public abstract void addObserver(RegisterCall observer);
}

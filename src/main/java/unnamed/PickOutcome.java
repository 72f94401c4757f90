/*
 * Result of choosing a connection: a null error means success. fromError is a named shortcut for
 * the constructor.
 */
package unnamed;

/**
 * Outcome of picking a connection for a call.
 */
public final class PickOutcome {
    /** The failure; null when the pick succeeded. */
    public final ResolutionError error;

    public PickOutcome(ResolutionError error) {
        this.error = error;
    }

    /** The outcome that fails calls with error. */
    public static PickOutcome fromError(ResolutionError error) {
        return new PickOutcome(error);
    }
}

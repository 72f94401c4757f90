/*
 * Stores a fixed PickOutcome with a kind tag chosen by the caller.
 */
package unnamed;

/**
 * Picker that gives every call the same outcome. kind is the variant tag given by the caller.
 */
public final class TransientFailurePicker {
    public final PickOutcome outcome;
    public final int kind;

    public TransientFailurePicker(PickOutcome outcome, int kind) {
        this.outcome = outcome;
        this.kind = kind;
    }
}

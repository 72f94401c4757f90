/*
 * Holds only the variant tag the caller passed in.
 */
package unnamed;

/**
 * Validator of a Controller. kind is the variant tag given by the caller.
 */
public final class Validator {
    public final int kind;

    public Validator(int kind) {
        this.kind = kind;
    }
}

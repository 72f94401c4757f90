/*
 * Channel result that records the Throwable a channel closed with, and gives value equality based
 * on that cause.
 */
package unnamed;

import java.util.Objects;

public final class ClosedWithError extends ChannelResult {
    /**
     * May be null. hashCode then returns 0, and equals matches another instance whose cause is
     * also null.
     */
    public final Throwable cause;

    @Override
    public final String toString() {
        // Produces text such as "Closed(java.io.IOException)".
        return "Closed(" + this.cause + ')';
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another ClosedWithError whose cause matches according to
        // Objects.equals.
        if (other instanceof ClosedWithError) {
            Throwable otherCause = ((ClosedWithError) other).cause;
            boolean areEqual = Objects.equals(this.cause, otherCause);
            if (areEqual) {
                return areEqual;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        return cause != null ? cause.hashCode() : 0;
    }

    public ClosedWithError(Throwable cause) {
        this.cause = cause;
    }
}

/*
 * Wraps a motion event as a gesture state that is in progress. Equality depends only on the
 * wrapped event and the exact class, and hashCode follows the same rule.
 */
package unnamed;

import java.util.Objects;

public final class InProgressEvent extends GestureState {
    public final MotionProgressEvent latestEvent;


    public InProgressEvent(MotionProgressEvent event) {
        latestEvent = event;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + latestEvent + ", direction=-1)";
    }

    @Override
    public final int hashCode() {
        // Equals latestEvent's hash minus 31; for example, a hash of 100 gives 69.
        return (-1 * 31) + latestEvent.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || InProgressEvent.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(
                latestEvent,
                ((InProgressEvent) obj).latestEvent);
    }
}

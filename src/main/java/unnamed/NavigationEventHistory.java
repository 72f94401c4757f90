/*
 * A value pairing a history list with the index of its current entry. The constructor rejects any
 * index outside the list and allows -1 only when the list is empty. equals, hashCode and toString
 * all use both fields.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class NavigationEventHistory {

    public final List mergedHistory;
    public final int currentIndex;

    public NavigationEventHistory(List mergedHistory, int currentIndex) {
        this.mergedHistory = mergedHistory;
        this.currentIndex = currentIndex;
        if (mergedHistory.isEmpty() && currentIndex == -1) {
            return;
        }
        // A non-empty list needs 0 <= currentIndex < size: for three entries, 0 to 2 pass, while
        // -1 and 3 throw. An empty list with any index but -1 throws too.
        if (!mergedHistory.isEmpty()) {
            int size = mergedHistory.size();
            if (currentIndex >= 0 && currentIndex < size) {
                return;
            }
        }
        throw new IllegalArgumentException(ErrorToast.surround(currentIndex, "Invalid 'NavigationEventHistory' state:  'currentIndex' must be within the bounds of 'mergedHistory' (or -1 if empty). Received: currentIndex = '", "', bounds = '") + new IntProgression(0, mergedHistory.size() - 1, 1) + "'.");
    }

    /**
     * An empty list with -1 is the one empty state the check allows.
     */
    public NavigationEventHistory() {
        this(EmptyList.INSTANCE, -1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && NavigationEventHistory.class == obj.getClass()) {
                NavigationEventHistory history = (NavigationEventHistory) obj;
                return this.currentIndex == history.currentIndex && Objects.equals(this.mergedHistory, history.mergedHistory);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mergedHistory.hashCode() + (this.currentIndex * 31);
    }

    @Override
    public final String toString() {
        return "NavigationEventHistory(currentIndex=" + this.currentIndex + ", mergedHistory=" + this.mergedHistory + ")";
    }
}

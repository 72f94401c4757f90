/*
 * One holder shared by unrelated uses. The emoji typeface and metadata are fixed in the
 * constructor. executor, queue and host are untyped fields that are set later and cast by whoever
 * reads them. dispatch needs queue to hold a TaskQueue first: null causes a NullPointerException,
 * and another type causes a ClassCastException.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/**
 * Shared state of several library parts: the emoji font and metadata, the executor that runs a
 * RepoTask (DispatchRunnable default branch), and the navigation queue and host that
 * NavigationHandler completes a back navigation on.
 */
public final class SharedState {
    /** The emoji typeface; null when made for another use. */
    public final Typeface typeface;
    /** The emoji metadata list (see BufferUtils.readMetadata); null when made for another use. */
    public final ByteBuffer metadata;
    /** A TaskQueue that runs RepoTasks; null until set. */
    public Object executor;
    /** The TaskQueue of pending navigation; null until set. */
    public Object queue;
    /** The ScreenCallback whose target runs when no entry handles a back navigation; null until set. */
    public Object host;

    public SharedState(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }

    /**
     * Starts a navigation from the input: it becomes the queue's active handler with no state chosen
     * yet. event is null when there is none; this copy keeps no gesture state.
     */
    public void dispatch(NavigationHandler input, Object event) {
        TaskQueue queue = (TaskQueue) this.queue;
        // Any earlier active handler is replaced without notice.
        queue.activeHandler = input;
        // -1 is the "no state chosen" marker. event is not read.
        queue.pendingState = -1;
    }
}

/*
 * Exposes an iterator as a pull-only queue: poll hands out its elements in order, offer is
 * refused, and clear or exhaustion sets the empty flag so later polls return null. The disposed
 * flag is only written here.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorQueueDisposable implements IteratorQueue {
    public volatile boolean disposed;
    public boolean empty;
    public boolean started;
    public final IteratorObservable source;
    public final Iterator iterator;

    public IteratorQueueDisposable(IteratorObservable source, Iterator iterator) {
        this.source = source;
        this.iterator = iterator;
    }

    @Override
    public final void clear() {
        this.empty = true;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
    }

    @Override
    public final boolean isEmpty() {
        return this.empty;
    }

    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }

    @Override
    public final Object poll() {
        Iterator it = this.iterator;
        if (this.empty) {
            return null;
        }
        // The first poll calls next without asking hasNext; later polls check hasNext first and
        // latch empty once it returns false.
        if (this.started) {
            if (!it.hasNext()) {
                this.empty = true;
                return null;
            }
        } else {
            this.started = true;
        }
        Object next = it.next();
        NullChecks.requireNonNull(next, "The iterator returned a null value");
        return next;
    }
}

package unnamed;

/**
 * Source that an IteratorQueueDisposable drains for.
 */
public interface IteratorObservable {
}

/*
 * A mutable holder that ties a write target to the handler told of its failures; callers set both
 * public fields directly.
 */
package unnamed;

/**
 * A pending write to a transport's sink.
 */
public class WriteSession {
    /** Told of the failures of a write. */
    public interface ExceptionHandler {
        void onException(Exception e);
    }

    /** What is written to; null while unavailable. */
    public Object sink;
    public ExceptionHandler exceptionHandler;
}

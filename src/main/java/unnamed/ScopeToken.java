/*
 * Keeps one current token per thread. attach and detach must be paired, and detach must get the
 * token that attach returned, so nested scopes unwind in reverse order.
 */
package unnamed;

/**
 * A scope that can be made the current one of a thread.
 */
public class ScopeToken {
    /** The current token of each thread; null for none. */
    public static final ThreadLocal<ScopeToken> current = new ThreadLocal<>();

    /** Makes this the current token and returns the one it replaces (null for none). */
    public final ScopeToken attach() {
        ScopeToken previous = current.get();
        current.set(this);
        return previous;
    }

    /** Makes previous the current token again. */
    public final void detach(ScopeToken previous) {
        // Passing null clears the thread's token. detach does not check that this token is the
        // current one.
        current.set(previous);
    }
}

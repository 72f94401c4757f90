/*
 * Stateless singleton context with a fixed toString text; share INSTANCE rather than creating new
 * instances.
 */
package unnamed;

/**
 * A context holding nothing.
 */
public final class EmptyCoroutineContext implements CoroutineContext {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}

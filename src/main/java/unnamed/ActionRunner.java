package unnamed;

/**
 * The listeners registered under one key.
 */
public interface ActionRunner {
    /** Hands value to every listener. */
    void runAll(Object value);
}

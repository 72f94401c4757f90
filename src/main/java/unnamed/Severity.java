package unnamed;

/**
 * Severity of a channel trace event.
 */
public enum Severity {
}

package unnamed;

/**
 * The scope a sequence is built in.
 */
public interface Scope {
}

package unnamed;

/**
 * A continuation a suspending call resumes when it completes.
 */
public interface Resumable extends Continuation {
}

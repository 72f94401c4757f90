package unnamed;

/**
 * One progress event of a gesture in motion.
 */
public final class MotionProgressEvent {
}

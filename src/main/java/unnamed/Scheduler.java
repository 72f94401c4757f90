package unnamed;

/**
 * Schedules the work of a Controller.
 */
public interface Scheduler {
}

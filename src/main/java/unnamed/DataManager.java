package unnamed;

/**
 * Stored data a Repository reads.
 */
public interface DataManager {
}

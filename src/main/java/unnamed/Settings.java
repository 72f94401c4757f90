package unnamed;

/**
 * Settings a Repository is made with.
 */
public interface Settings {
}

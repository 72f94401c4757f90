package unnamed;

/**
 * Priority of a DataFetcher load.
 */
public enum DataPriority {
}

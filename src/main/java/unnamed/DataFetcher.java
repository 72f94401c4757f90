/*
 * Interface for loading one item into a DataCallback and reporting its class and source.
 */
package unnamed;

/**
 * Loads one piece of data and hands it to a DataCallback.
 */
public interface DataFetcher {
    void loadData(DataPriority priority, DataCallback callback);

    void cleanup();

    void cancel();

    Class getDataClass();

    DataSource getDataSource();
}

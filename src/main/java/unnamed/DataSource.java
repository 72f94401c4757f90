/*
 * Origins a fetcher can report; only LOCAL is defined here.
 */
package unnamed;

/**
 * Where a DataFetcher's data came from. LOCAL: this device.
 */
public enum DataSource {
    LOCAL
}

/*
 * Receives either the loaded metadata repository or the failure's cause.
 */
package unnamed;

/** Told when the emoji metadata loaded or failed. */
public interface LoadCallback {
    void onLoaded(SharedState metadataRepo);

    void onFailed(Throwable throwable);
}

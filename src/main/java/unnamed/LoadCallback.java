package unnamed;

/** Told when the emoji metadata loaded or failed. */
public interface LoadCallback {
    void onLoaded(Environment2 metadataRepo);

    void onFailed(Throwable throwable);
}

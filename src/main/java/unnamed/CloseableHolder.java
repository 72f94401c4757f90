package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableHolder {

    public final SyncToken lock = new SyncToken(17);

    public final LinkedHashMap entries = new LinkedHashMap();

    public final LinkedHashSet closeables = new LinkedHashSet();

    /**
     * Volatile so that a change to closed is seen by other threads without taking the lock.
     */
    public volatile boolean closed;

    /**
     * Null is ignored. Any exception thrown while closing goes to ErrorReporter.report instead of
     * reaching the caller.
     */
    public static void closeResource(AutoCloseable closeable) {
        if (closeable != null) {
            try {
                CloseUtil.close(closeable);
            } catch (Exception e) {
                ErrorReporter.report(e);
            }
        }
    }
}

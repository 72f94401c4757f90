/*
 * Closes a resource and passes on any exception its close throws.
 */
package unnamed;

public final class CloseUtil {
    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}

/*
 * Finishes a suspended file write.
 */
package unnamed;

import java.io.IOException;

public final class CoroutineSuspender {
    /**
     * Resumes a suspended file write: closes the continuation's stream, if any, and returns the
     * number of bytes written.
     */
    public static Object suspendWrite(Object receiver, FileWriteContinuation continuation) throws IOException {
        // A null stream is skipped, and the byte count is returned either way, boxed as an Object.
        if (continuation.outputStream != null) {
            continuation.outputStream.close();
        }
        return continuation.byteCount;
    }
}

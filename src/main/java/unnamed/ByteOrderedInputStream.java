/*
 * Wraps a stream or a byte array in a DataInputStream and keeps position, a running count of
 * consumed bytes that skipFully adds to.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a stream while counting the bytes read.
 */
public class ByteOrderedInputStream {
    /** The stream read. */
    public final DataInputStream dataInputStream;
    /** Bytes read or skipped so far. */
    public int position;

    public ByteOrderedInputStream(InputStream stream) {
        this.dataInputStream = new DataInputStream(stream);
    }

    public ByteOrderedInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    /** Skips exactly count bytes; throws EOFException when the stream ends first. */
    public final void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            // skip may return 0 even when the stream has not ended, so a zero or negative result
            // is checked by reading one byte. A result of -1 means the end of the stream;
            // otherwise that byte counts as skipped.
            int n = (int) this.dataInputStream.skip(count - skipped);
            if (n <= 0) {
                if (this.dataInputStream.read() == -1) {
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                n = 1;
            }
            skipped += n;
        }
        // position grows only after all count bytes are gone. For example, with count 10, skips of
        // 4 and then 0, one byte read, then a skip of 5, position rises by 10.
        this.position += skipped;
    }
}

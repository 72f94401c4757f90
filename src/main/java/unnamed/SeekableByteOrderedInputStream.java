/*
 * Adds seek to ByteOrderedInputStream by marking the stream when constructed, with the largest
 * read limit, so any position is reached by resetting to that mark or skipping forward.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedInputStream extends ByteOrderedInputStream {
    public SeekableByteOrderedInputStream(InputStream stream) {
        super(stream);
        if (!stream.markSupported()) {
            ActionDispatcher.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
        this.dataInputStream.mark(Integer.MAX_VALUE);
    }

    // Seeking backwards rewinds to the marked start before skipping forward
    public final void seek(long position) throws IOException {
        long current = this.position;
        if (current > position) {
            this.position = 0;
            this.dataInputStream.reset();
        } else {
            position -= current;
        }
        // position now holds the bytes to skip: at 10, seeking 4 resets and skips 4; at 4, seeking
        // 10 skips 6.
        skipFully((int) position);
    }

    public SeekableByteOrderedInputStream(byte[] bytes) {
        super(bytes);
        this.dataInputStream.mark(Integer.MAX_VALUE);
    }
}

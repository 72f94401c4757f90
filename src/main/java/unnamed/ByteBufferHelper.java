/*
 * Maps a file into memory read-only and loads its pages before returning the buffer.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public final class ByteBufferHelper {
    /** Maps the whole file read-only into memory. */
    public static ByteBuffer toByteBuffer(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            FileChannel channel = raf.getChannel();
            // The mapping stays usable after the try block closes the file, because closing a
            // channel does not unmap a buffer it mapped.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size()).load();
        }
    }
}

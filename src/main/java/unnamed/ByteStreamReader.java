/*
 * Abstract byte source that exposes public buffer bookkeeping fields and a bulk read method for
 * subclasses to implement.
 */
package unnamed;

import java.io.Closeable;

public abstract class ByteStreamReader implements Closeable {
    public int bufferLimit;
    public int bufferPosition;
    public boolean endOfStream;

    public abstract int readBytes(int offset, int length, byte[] buffer);
}

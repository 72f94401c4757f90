package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class BufferUtils {
    private BufferUtils() {
    }

    /**
     * Returns the emoji metadata list of an OpenType font: the data of its "Emji" entry in the
     * "meta" table, as a little-endian buffer. Throws IOException when the font has none.
     */
    public static ByteBuffer readMetadata(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = b.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables && i < 100; i++) {
            int record = 12 + 16 * i;
            if (b.getInt(record) != 0x6D657461) { // "meta"
                continue;
            }
            int meta = b.getInt(record + 8);
            int maps = b.getInt(meta + 12);
            for (int j = 0; j < maps; j++) {
                int map = meta + 16 + 12 * j;
                int tag = b.getInt(map);
                if (tag == 0x456D6A69 || tag == 0x656D6A69) { // "Emji" or "emji"
                    b.position(meta + b.getInt(map + 4));
                    return b.slice().order(ByteOrder.LITTLE_ENDIAN);
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}

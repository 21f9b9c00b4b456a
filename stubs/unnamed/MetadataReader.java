package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

/** Stand-in for AndroidX emoji's MetadataListReader: finds the emoji metadata ('Emji' in the font's 'meta' table). */
public final class MetadataReader {
    private static final int META_TAG = 0x6D657461;
    private static final int EMOJI_TAG = 0x456D6A69;

    private MetadataReader() {
    }

    /** The metadata as a little-endian buffer of its own. */
    public static ByteBuffer read(MappedByteBuffer font) {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int tables = buffer.getShort(4) & 0xFFFF;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (buffer.getInt(record) == META_TAG) {
                int meta = buffer.getInt(record + 8);
                int maps = buffer.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + 12 * j;
                    if (buffer.getInt(map) == EMOJI_TAG) {
                        buffer.position(meta + buffer.getInt(map + 4));
                        return buffer.slice().order(ByteOrder.LITTLE_ENDIAN);
                    }
                }
            }
        }
        // AndroidX's reader throws IOException when the metadata is missing; this stub throws an
        // unchecked IllegalStateException.
        throw new IllegalStateException("Cannot read metadata.");
    }
}

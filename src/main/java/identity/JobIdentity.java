package identity;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads the emoji metadata out of an emoji font: the data that the font's OpenType 'meta' table
 * keeps under the 'Emji' tag.
 */
public final class JobIdentity {
    private static final int META_TAG = 0x6D657461; // 'meta'
    private static final int EMJI_TAG = 0x456D6A69; // 'Emji'

    private JobIdentity() {
    }

    /** The font's emoji metadata: a buffer that starts at it (the font's own is left as it is). */
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        // The table directory: the font's version, the number of tables, then the search fields.
        skip(buffer, 4);
        int tables = buffer.getShort() & 0xFFFF;
        skip(buffer, 6);
        long metaOffset = -1;
        for (int i = 0; i < tables; i++) {
            int tag = buffer.getInt();
            skip(buffer, 4);
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            skip(buffer, 4);
            if (tag == META_TAG) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset < 0) {
            throw new IOException("Cannot read metadata.");
        }
        // The 'meta' table: its version, flags and reserved word, then its data maps.
        buffer.position((int) metaOffset);
        skip(buffer, 12);
        long maps = buffer.getInt() & 0xFFFFFFFFL;
        for (long i = 0; i < maps; i++) {
            int tag = buffer.getInt();
            long dataOffset = buffer.getInt() & 0xFFFFFFFFL;
            skip(buffer, 4);
            if (tag == EMJI_TAG) {
                ByteBuffer metadata = font.duplicate().order(ByteOrder.LITTLE_ENDIAN);
                metadata.position((int) (metaOffset + dataOffset));
                return metadata.slice().order(ByteOrder.LITTLE_ENDIAN);
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    private static void skip(ByteBuffer buffer, int bytes) {
        buffer.position(buffer.position() + bytes);
    }
}

package transport;

import java.util.zip.CRC32;

/**
 * The input of a gzip reader: bytes already buffered (buffer from start to end) before the source;
 * every byte taken feeds the CRC and counts in bytesConsumed.
 */
public final class InflatingBuffer {
    public final ReadableSource source = new ReadableSource();
    public final CRC32 crc = new CRC32();
    public final byte[] buffer;
    public int start;
    public int end;
    public int bytesConsumed;

    public InflatingBuffer(int size) {
        this.buffer = new byte[size];
    }
}

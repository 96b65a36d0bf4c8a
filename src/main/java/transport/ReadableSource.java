package transport;

import java.util.ArrayDeque;

/** Bytes that came in and wait to be read, in order. */
public final class ReadableSource {
    private final ArrayDeque<byte[]> chunks = new ArrayDeque<>();
    private int offset;
    private int readableBytes;

    public synchronized void add(byte[] data) {
        if (data.length > 0) {
            chunks.add(data.clone());
            readableBytes += data.length;
        }
    }

    public synchronized int getReadableBytes() {
        return readableBytes;
    }

    /** The next byte, 0 to 255; throws when none is left. */
    public synchronized int readUnsignedByte() {
        byte[] chunk = chunks.peek();
        if (chunk == null) {
            throw new IndexOutOfBoundsException("No byte left to read");
        }
        int value = chunk[offset++] & 0xFF;
        readableBytes--;
        if (offset == chunk.length) {
            chunks.poll();
            offset = 0;
        }
        return value;
    }

    /** Reads length bytes into dest from destOffset; throws when fewer are left. */
    public synchronized void readBytes(int destOffset, int length, byte[] dest) {
        if (length > readableBytes) {
            throw new IndexOutOfBoundsException("Only " + readableBytes + " bytes left, " + length + " asked");
        }
        int done = 0;
        while (done < length) {
            byte[] chunk = chunks.peek();
            int n = Math.min(length - done, chunk.length - offset);
            System.arraycopy(chunk, offset, dest, destOffset + done, n);
            offset += n;
            done += n;
            if (offset == chunk.length) {
                chunks.poll();
                offset = 0;
            }
        }
        readableBytes -= length;
    }
}

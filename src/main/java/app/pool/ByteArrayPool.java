package app.pool;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Byte arrays kept for reuse, up to a total size. */
public final class ByteArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
    private final int maxBytes;
    private int bytes;

    public ByteArrayPool(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    /** A kept array of at least size bytes, or a new one of size bytes. */
    public synchronized byte[] get(int size) {
        for (Iterator<byte[]> it = arrays.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                bytes -= array.length;
                return array;
            }
        }
        return new byte[size];
    }

    /** Keeps the array for reuse when the pool has room for it. */
    public synchronized void put(byte[] array) {
        if (bytes + array.length <= maxBytes) {
            arrays.push(array);
            bytes += array.length;
        }
    }
}

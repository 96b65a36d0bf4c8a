package app.imageio;

import app.pool.ByteArrayPool;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A buffered stream that can be rewound to its mark: the buffer (taken from a pool) grows up to
 * the mark's limit so that everything read since the mark can be read again.
 */
public class MarkableStream extends FilterInputStream {
    public byte[] buffer;
    /** How far past the mark the buffer may grow; past it the mark is dropped. */
    public int limit;

    private final ByteArrayPool pool;
    private int count;
    private int position;
    private int markPosition = -1;

    public MarkableStream(InputStream in, ByteArrayPool pool) {
        super(in);
        this.pool = pool;
        this.buffer = pool.get(64 * 1024);
    }

    @Override
    public synchronized int read() throws IOException {
        if (position >= count && !fill()) {
            return -1;
        }
        return buffer[position++] & 0xff;
    }

    @Override
    public synchronized int read(byte[] target, int offset, int length) throws IOException {
        if (length == 0) {
            return 0;
        }
        if (position >= count && !fill()) {
            return -1;
        }
        int n = Math.min(length, count - position);
        System.arraycopy(buffer, position, target, offset, n);
        position += n;
        return n;
    }

    @Override
    public synchronized long skip(long n) throws IOException {
        long skipped = 0;
        while (skipped < n && (position < count || fill())) {
            int step = (int) Math.min(n - skipped, count - position);
            position += step;
            skipped += step;
        }
        return skipped;
    }

    @Override
    public synchronized int available() throws IOException {
        return count - position + in.available();
    }

    @Override
    public boolean markSupported() {
        return true;
    }

    @Override
    public synchronized void mark(int readLimit) {
        limit = Math.max(limit, readLimit);
        markPosition = position;
    }

    @Override
    public synchronized void reset() {
        if (markPosition < 0) {
            throw new java.io.UncheckedIOException(new IOException(
                    "The mark was dropped: more than " + limit + " bytes were read past it"));
        }
        position = markPosition;
    }

    @Override
    public synchronized void close() throws IOException {
        if (buffer != null) {
            pool.put(buffer);
            buffer = null;
        }
        in.close();
    }

    /** Reads more into the buffer, keeping what follows the mark; false at the end of the data. */
    private boolean fill() throws IOException {
        if (markPosition < 0 || position - markPosition >= limit) {
            markPosition = -1;
            position = 0;
            count = 0;
        } else if (count == buffer.length) {
            if (markPosition > 0) {
                System.arraycopy(buffer, markPosition, buffer, 0, count - markPosition);
                count -= markPosition;
                position -= markPosition;
                markPosition = 0;
            } else if (buffer.length < limit) {
                byte[] grown = pool.get(Math.min(buffer.length * 2, limit));
                System.arraycopy(buffer, 0, grown, 0, count);
                pool.put(buffer);
                buffer = grown;
            } else {
                markPosition = -1;
                position = 0;
                count = 0;
            }
        }
        int n = in.read(buffer, count, buffer.length - count);
        if (n <= 0) {
            return false;
        }
        count += n;
        return true;
    }
}

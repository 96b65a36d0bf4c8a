package streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An image stream that keeps the first read failure instead of throwing it: the read ends the
 * stream, and the decoder's caller rethrows {@link #exception} once the decode is over.
 */
public final class LoadResult extends FilterInputStream {
    /** The failure that ended the reads; null while every read went well. */
    public IOException exception;

    public LoadResult(InputStream in) {
        super(in);
    }

    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return super.read(buffer, offset, length);
        } catch (IOException e) {
            exception = e;
            return -1;
        }
    }

    @Override
    public long skip(long n) {
        try {
            return super.skip(n);
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }

    @Override
    public int available() {
        try {
            return super.available();
        } catch (IOException e) {
            exception = e;
            return 0;
        }
    }
}

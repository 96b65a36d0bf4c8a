package app.protobuf;

import java.io.OutputStream;

/** Drops what is written and only counts the bytes, to measure a nested message's length. */
public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public void write(int b) {
        count++;
    }

    @Override
    public void write(byte[] bytes) {
        count += bytes.length;
    }

    @Override
    public void write(byte[] bytes, int offset, int length) {
        count += length;
    }
}

package app.sync;

/**
 * Takes bytes written to it: {@code len} bytes of {@code bytes} starting at {@code off}.
 */
public interface ByteSink {
    void writeBytes(int off, int len, byte[] bytes);
}

package app.stream;

import app.header.ImageParser;
import app.imageio.MarkableStream;
import app.pool.ByteArrayPool;

import java.io.InputStream;

/** An input stream made rewindable: its start stays buffered so that it can be read again. */
public final class BufferedStreamWrapper {
    public final MarkableStream stream;

    public BufferedStreamWrapper(InputStream in, ByteArrayPool pool) {
        stream = new MarkableStream(in, pool);
        stream.mark(ImageParser.MARK_LIMIT);
    }
}

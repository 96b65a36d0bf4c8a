// Stand-in for the image listener that CameraX's AndroidImageReaderProxy sets on its ImageReader
// (renamed C.c_2 in the first commit; CameraX is refused by the registry).
package C;

import android.media.ImageReader;

import java.util.concurrent.Executor;

import D.K_2;
import D.L_2;

/** Tells the listener, on the executor, that the reader has an image. */
public final class c_2 implements ImageReader.OnImageAvailableListener {
    private final L_2 reader;
    private final Executor executor;
    private final K_2 listener;

    public c_2(L_2 reader, Executor executor, K_2 listener) {
        this.reader = reader;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onImageAvailable(ImageReader imageReader) {
        executor.execute(() -> listener.a(reader));
    }
}

package rewind;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

/**
 * A file descriptor that an image is read from more than once: each call to descriptor() moves
 * it back to the start of the file, so the next reader begins there.
 */
public final class BufferedStreamWrapper {
    public final ParcelFileDescriptor parcelFileDescriptor;

    public BufferedStreamWrapper(ParcelFileDescriptor parcelFileDescriptor) {
        this.parcelFileDescriptor = parcelFileDescriptor;
    }

    /** The descriptor, rewound to the start of the file. */
    public ParcelFileDescriptor descriptor() throws IOException {
        try {
            Os.lseek(parcelFileDescriptor.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return parcelFileDescriptor;
    }
}

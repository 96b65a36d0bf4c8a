package app.platform;

import android.os.Handler;
import android.os.Looper;

/** A handler whose posted work runs on its looper's thread (the UI thread for the main looper). */
public final class MainThreadHandler extends Handler {
    public MainThreadHandler(Looper looper) {
        super(looper);
    }
}

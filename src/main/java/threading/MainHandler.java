package threading;

import android.os.Looper;

/** A handler that runs its tasks on the main thread. */
public final class MainHandler extends Handler {

    public MainHandler() {
        super(Looper.getMainLooper());
    }
}

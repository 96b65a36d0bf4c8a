package threading;

import android.os.Looper;

/** A handler of one of the app's threads: runs the tasks posted to it on its looper's thread. */
public class Handler extends android.os.Handler {
    public Handler(Looper looper) {
        super(looper);
    }
}

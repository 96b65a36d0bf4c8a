package messagebar;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/** Where a message bar is shown, its animator and the hide that is due (null: none). */
public final class MessageBarContainer {
    public final ViewGroup coordinator;
    public final PanelAnimator animator = new PanelAnimator();
    public Runnable pending;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MessageBarContainer(ViewGroup coordinator) {
        this.coordinator = coordinator;
    }

    /** The handler that the timed hide is posted to (the main thread's). */
    public Handler handler() {
        return handler;
    }
}

package messagebar;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * The message bar of a screen: where it is shown ({@link Container#coordinator}), the hide that
 * is due, and whether the bar is on screen now.
 */
public class MessageBarController {

    /** Where the bar is shown, its animator and the hide that is due (null: none). */
    public static final class Container {
        public final ViewGroup coordinator;
        public final PanelAnimator animator = new PanelAnimator();
        public Runnable pending;
        private final Handler handler = new Handler(Looper.getMainLooper());

        Container(ViewGroup coordinator) {
            this.coordinator = coordinator;
        }

        /** The handler that the timed hide is posted to (the main thread's). */
        public Handler handler() {
            return handler;
        }
    }

    public final Container container;
    /** Whether the bar is on screen now. */
    public boolean visible;
    /** How long the bar on screen is shown for (the notification's duration). */
    public int duration;
    /** Hears each change of the bar's visibility once its animation has ended (null: nobody). */
    public java.util.function.Consumer<Boolean> visibilityListener;

    public MessageBarController(ViewGroup coordinator) {
        this.container = new Container(coordinator);
    }

    /** Hides the bar now; a hide that was due is cancelled. */
    public void hide() {
        Runnable pending = container.pending;
        if (pending != null) {
            container.handler().removeCallbacks(pending);
            container.pending = null;
        }
        container.animator.hide();
    }
}

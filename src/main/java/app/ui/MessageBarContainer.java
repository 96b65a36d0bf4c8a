package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The message bar of an activity: a bar laid over the top of its content that shows a short
 * message (such as "no connection") until it is dismissed.
 */
public final class MessageBarContainer {
    public final MessageBarView view;

    public MessageBarContainer(Activity activity) {
        this.view = new MessageBarView(activity);
    }

    /** The bar's view; dismissing it hides it and takes it off the screen. */
    public static final class MessageBarView extends FrameLayout {
        public MessageBarView(Activity activity) {
            super(activity);
            setVisibility(View.GONE);
        }

        /** Hides the bar and removes it from the layout it was shown in. */
        public void dismiss() {
            setVisibility(View.GONE);
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}

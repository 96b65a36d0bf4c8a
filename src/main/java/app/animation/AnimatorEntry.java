package app.animation;

import android.animation.Animator;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * One view's animation in a set of animations: it holds the view weakly, so a set that outlives
 * its screen does not keep the views.
 */
public final class AnimatorEntry {
    public final WeakReference<View> viewRef;

    public AnimatorEntry(View view) {
        this.viewRef = new WeakReference<>(view);
    }

    /** Delays the start of the view's animation by the given millis. */
    public void setStartTime(long delayMillis) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setStartDelay(delayMillis);
        }
    }

    /** Stops the view's animation where it is. */
    public void cancel() {
        View view = viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    /** Reports the view's animation to the listener. */
    public void attach(Animator.AnimatorListener listener) {
        View view = viewRef.get();
        if (view != null) {
            view.animate().setListener(listener);
        }
    }
}

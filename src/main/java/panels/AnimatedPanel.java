package panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.dispatch2.RunnableTask;

/**
 * A panel shown at the bottom of a parent view: it slides in from below (RunnableTask 19) and
 * out again, and tells {@link #onShown} and {@link #onHidden} when it has.
 */
public final class AnimatedPanel {
    public static final TimeInterpolator INTERPOLATOR = new FastOutSlowInInterpolator();

    public final ViewGroup parent;
    public final View view;
    /** Whether the panel slides in and out; else it shows and goes at once. */
    public final boolean animated;
    /** How long sliding in or out takes, in milliseconds. */
    public long duration = 250L;
    public Runnable onShown;
    public Runnable onHidden;

    public AnimatedPanel(ViewGroup parent, View view, boolean animated) {
        this.parent = parent;
        this.view = view;
        this.animated = animated;
    }

    /** Adds the panel to its parent and slides it in. */
    public void show() {
        if (view.getParent() == null) {
            parent.addView(view);
        }
        if (animated) {
            view.setVisibility(View.INVISIBLE);
            view.post(new RunnableTask(this, 19));
        } else {
            view.setVisibility(View.VISIBLE);
            onViewShown();
        }
    }

    /** The panel is in place. */
    public void onViewShown() {
        if (onShown != null) {
            onShown.run();
        }
    }

    /** Slides the panel out below its parent's edge, then takes it off the parent. */
    public void hide() {
        if (!animated || view.getHeight() == 0) {
            onViewHidden();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(view.getTranslationY(), view.getHeight());
        animator.setInterpolator(INTERPOLATOR);
        animator.setDuration(duration);
        animator.addUpdateListener(update -> view.setTranslationY((Float) update.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                onViewHidden();
            }
        });
        animator.start();
    }

    private void onViewHidden() {
        parent.removeView(view);
        if (onHidden != null) {
            onHidden.run();
        }
    }
}

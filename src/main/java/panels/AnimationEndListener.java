package panels;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The end of a panel's animation, by kind: 0 is the slide-in, after which the panel is shown. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final AnimatedPanel panel;
    public final int kind;

    public AnimationEndListener(AnimatedPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                panel.onViewShown();
                return;
            default:
                throw new IllegalStateException("No animation end of kind " + kind);
        }
    }
}

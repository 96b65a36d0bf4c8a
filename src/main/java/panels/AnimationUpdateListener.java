package panels;

import android.animation.ValueAnimator;

/** Each frame of a panel's animation, by kind: 0 moves the panel to the slide's offset. */
public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedPanel panel;
    public final int kind;

    public AnimationUpdateListener(AnimatedPanel panel, int kind) {
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                // The slide animates whole pixels, from the panel's height down to 0.
                panel.view.setTranslationY(((Number) animation.getAnimatedValue()).floatValue());
                return;
            default:
                throw new IllegalStateException("No animation update of kind " + kind);
        }
    }
}

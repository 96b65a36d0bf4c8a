/*
 * Animator listener that acts only when an animation ends. It then passes the target's view and
 * index to AnimationHelper.expandView, and it ignores start, repeat and cancel.
 */
package app.passenger.ui;

import android.animation.Animator;

import app.core.AnimationHelper;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final ExpandTarget owner;

    public AnimatorEndListener(ExpandTarget expandTarget) {
        owner = expandTarget;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        ExpandTarget target = this.owner;
        AnimationHelper.expandView(target.view, target.index);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}

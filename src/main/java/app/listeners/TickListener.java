package app.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import app.animation.AnimationTarget;
import app.presentation.state.TickScheduler;

import java.util.List;

/**
 * Listens to the animations of a {@link TickScheduler} set: when the last of them has ended the
 * set is no longer running, and the set's target (if any) is told.
 */
public final class TickListener extends AnimatorListenerAdapter {
    public final TickScheduler scheduler;
    public int ended;

    public TickListener(TickScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        ended++;
        if (ended < ((List) scheduler.handler).size()) {
            return;
        }
        ended = 0;
        scheduler.running = false;
        AnimationTarget target = (AnimationTarget) scheduler.clock;
        if (target != null) {
            target.onAnimationEnd(null);
        }
    }
}

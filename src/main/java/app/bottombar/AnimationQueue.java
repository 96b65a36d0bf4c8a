package app.bottombar;

import java.util.ArrayDeque;

/**
 * The animations of a bottom bar, run one after another: the head of {@link #pending} is the one
 * running; the bar's visibility callback removes it when it ends and starts the next.
 */
public final class AnimationQueue {
    public final ArrayDeque<Runnable> pending = new ArrayDeque<>();

    /** Queues the animation, and starts it at once when no other is running. */
    public void enqueue(Runnable animation) {
        pending.add(animation);
        if (pending.size() == 1) {
            animation.run();
        }
    }
}

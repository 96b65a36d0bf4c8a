/*
 * Keeps a countdown and an animation group in the same fields, with different types in each. In
 * the countdown, handler is a DelayedHandler, clock a Clock and tickSt the target time; tick
 * passes the remaining milliseconds to the listener and re-posts tickRunnable on each whole-second
 * boundary. In the animation group, handler holds AnimatorEntry items, tickRunnable an optional
 * Interpolator, clock an optional AnimationTarget and tickSt a start time, and start and stop
 * drive the entries.
 */
package app.presentation.state;

import app.animation.AnimationTarget;
import app.animation.AnimatorEntry;
import app.presentation.screens.SwitchConsumer;
import app.listeners.TickListener;
import app.os.DelayedHandler;
import app.runnables.TickRunnable;
import platform.Clock;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.Consumer;

/**
 * Either drives a set of view animations or counts down to a target time,
 * depending on the constructor used.
 */
public final class TickScheduler {
    /**
     * Its type depends on the constructor, so calling tick on an animation group, or start or stop
     * on a countdown, throws ClassCastException.
     */
    public final Object handler;
    public final Object listener;
    public boolean running;
    public Object tickRunnable;
    public Object clock;
    public long tickSt;

    public void stop() {
        if (!this.running) {
            return;
        }
        Iterator it = ((ArrayList) this.handler).iterator();
        while (it.hasNext()) {
            ((AnimatorEntry) it.next()).cancel();
        }
        this.running = false;
    }

    public void tick() {
        Clock clock = (Clock) this.clock;
        long now = clock.now();
        // A negative remaining time ends the countdown without notifying the listener; zero is
        // still reported.
        long remaining = this.tickSt - now;
        DelayedHandler handler = (DelayedHandler) this.handler;
        TickRunnable runnable = (TickRunnable) this.tickRunnable;
        if (remaining < 0) {
            if (this.running) {
                handler.removeCallbacks(runnable);
                this.running = false;
                return;
            }
            return;
        }
        ((Consumer) this.listener).accept(Long.valueOf(remaining));
        // next tick is scheduled at the start of the following second
        long delay = ((1000 - (now % 1000)) + now) - clock.now();
        // Drops any pending tick first so that at most one is queued.
        if (this.running) {
            handler.removeCallbacks(runnable);
            this.running = false;
        }
        if (delay >= 0) {
            this.running = true;
            handler.postDelayed(runnable, delay);
        } else {
            // The clock has already passed the boundary, so the next tick runs at once instead of
            // being posted.
            tick();
        }
    }

    /**
     * For each entry, the start time is applied only when non-negative, the interpolator only when
     * set, and the listener is attached only when an animation target is set; entries whose view
     * reference yields nothing are not started.
     */
    public void start() {
        if (this.running) {
            return;
        }
        Iterator it = ((ArrayList) this.handler).iterator();
        while (it.hasNext()) {
            AnimatorEntry animation = (AnimatorEntry) it.next();
            long startTime = this.tickSt;
            if (startTime >= 0) {
                animation.setStartTime(startTime);
            }
            Object arg = this.tickRunnable;
            if (arg != null) {
                View v = animation.viewRef.get();
                if (v != null) {
                    v.animate().setInterpolator((Interpolator) arg);
                }
            }
            if (((AnimationTarget) this.clock) != null) {
                animation.attach((TickListener) this.listener);
            }
            View v = animation.viewRef.get();
            if (v != null) {
                v.animate().start();
            }
        }
        this.running = true;
    }

    public TickScheduler(DelayedHandler handler, Clock clock, SwitchConsumer consumer, long delay) {
        this.tickRunnable = new TickRunnable(this, 1);
        this.handler = handler;
        this.clock = clock;
        this.listener = consumer;
        // The target is fixed here; the immediate tick delivers the first value synchronously, so
        // a delay of 3000 reports 3000 if the clock has not moved.
        this.tickSt = clock.now() + delay;
        tick();
    }

    public TickScheduler() {
        // -1 means no start time, so start leaves each entry's own start time unchanged.
        this.tickSt = -1L;
        this.listener = new TickListener(this);
        this.handler = new ArrayList<>();
    }
}

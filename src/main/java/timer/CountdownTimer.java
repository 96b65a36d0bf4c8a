package timer;

import android.os.Handler;

import java.util.Locale;
import java.util.function.Consumer;

/**
 * A countdown to a moment (the driver's arrival on the trip screen): once started it ticks each
 * second on the handler, keeps the time left and its text ("m:ss"), and renders each change.
 * kind tells which of the owner's countdowns it is.
 */
public final class CountdownTimer {
    public final Object owner;
    public final Handler handler;
    public final int kind;
    /** The moment counted down to (ms); null when there is none. */
    public Long deadline;
    /** The time left (ms). */
    public long remaining;
    /** The time left as text; null when there is no countdown. */
    public String formatted;
    /** Whether the tick is posted. */
    public boolean running;
    /** Takes each rendered state; set by whoever shows the countdown. */
    public Consumer<CountdownTimer> renderer;
    /** Ticks once a second while the countdown runs. */
    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            update();
            if (running && remaining > 0) {
                handler.postDelayed(this, 1000L);
            } else {
                running = false;
            }
        }
    };

    public CountdownTimer(Object owner, Handler handler, int kind) {
        this.owner = owner;
        this.handler = handler;
        this.kind = kind;
    }

    /** Counts down to the given moment (ms); null clears the countdown. */
    public void start(Long deadline) {
        if (running) {
            handler.removeCallbacks(tick);
            running = false;
        }
        this.deadline = deadline;
        if (deadline == null) {
            remaining = 0;
            formatted = null;
            render();
            return;
        }
        running = true;
        tick.run();
    }

    /** Works out the time left and renders it. */
    public void update() {
        if (deadline == null) {
            remaining = 0;
            formatted = null;
        } else {
            remaining = Math.max(0L, deadline - System.currentTimeMillis());
            long seconds = (remaining + 999L) / 1000L;
            formatted = String.format(Locale.US, "%d:%02d", seconds / 60L, seconds % 60L);
        }
        render();
    }

    /** Hands the countdown's state to its renderer. */
    public void render() {
        if (renderer != null) {
            renderer.accept(this);
        }
    }
}

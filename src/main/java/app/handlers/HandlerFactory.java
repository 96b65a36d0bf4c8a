package app.handlers;

import android.os.HandlerThread;
import android.os.Looper;

import app.inject.ValueProvider;

/**
 * The app graph's providers of handler queues: {@link #PRIMARY} gives a queue on the main looper,
 * {@link #SECONDARY} one on a background thread of its own. Each call makes a new queue; the graph
 * scopes them.
 */
public final class HandlerFactory implements ValueProvider {
    public static final HandlerFactory PRIMARY = new HandlerFactory(false);
    public static final HandlerFactory SECONDARY = new HandlerFactory(true);

    private final boolean background;

    private HandlerFactory(boolean background) {
        this.background = background;
    }

    @Override
    public Object get() {
        if (!background) {
            return new HandlerQueue(Looper.getMainLooper());
        }
        HandlerThread thread = new HandlerThread("HandlerFactory");
        thread.start();
        return new HandlerQueue(thread.getLooper());
    }
}

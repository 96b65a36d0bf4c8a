package app.pipeline;

import app.util.FeedGroup;

/**
 * A fixed array of result slots with the position of the next write, for callers that keep
 * their latest results in a ring.
 */
public final class LoaderResult {
    /** Slots of the recent-places ring: place keys with the entries found for them. */
    public static final int PLACES_RING = 18;
    /** How many place lookups the recent-places ring keeps. */
    public static final int PLACES_RING_SIZE = 20;

    public final Object[] items;
    public int position;

    /** Plain slots for the given number of results. */
    public LoaderResult(int capacity) {
        this.items = new Object[capacity];
    }

    /**
     * Typed slots picked by kind; only {@link #PLACES_RING} is used: a ring of
     * {@link #PLACES_RING_SIZE} place groups.
     */
    public LoaderResult(int kind, byte unused) {
        if (kind != PLACES_RING) {
            throw new IllegalArgumentException("Unknown result kind " + kind);
        }
        this.items = new FeedGroup[PLACES_RING_SIZE];
    }
}

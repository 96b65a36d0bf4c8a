package ordermodel;

import io.reactivex.rxjava3.core.Observable;

import model.CardRef;

/**
 * An order as the order list sorts it: its id, times, sequence number and state flags, plus an
 * optional stream of updates that make the list re-sort it.
 */
public interface OrderEntry {
    CardRef getId();

    long getTime();

    /** The time the order expires at, or null when it does not expire. */
    Long getExpiry();

    boolean isClosed();

    boolean isActive();

    /** Updates to the order, or null when it never changes. */
    Observable getUpdates();

    long getSequence();
}

// Stand-in for the messaging SDK's time update (renamed internals of an outside library that is
// not in the tree): the device's time at a change.
package model;

/** The device's time, in milliseconds since the epoch. */
public final class TimeUpdate {
    public final long timeMillis;

    public TimeUpdate(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}

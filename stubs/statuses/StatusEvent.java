// Stand-in for a Play services location status report (renamed internals of
// play-services-location, not public): the status code that a registered listener is told.
package statuses;

/** A reported status code. */
public final class StatusEvent {
    public final int status;

    public StatusEvent(int status) {
        this.status = status;
    }
}

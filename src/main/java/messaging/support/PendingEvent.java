package messaging.support;

/**
 * Why the queued app events are sent now (the reason that Facebook's SDK gives a flush, such as
 * "EXPLICIT" or "TIMER"; the SDK's own reason type is Kotlin-internal).
 */
public final class PendingEvent {
    public final String reason;

    public PendingEvent(String reason) {
        this.reason = reason;
    }
}

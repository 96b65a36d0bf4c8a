package app.messages;

import model.CardRef;

/**
 * A chat message sent from this device, kept with its time, order, recipient and delivery status
 * (1 success, 2 failure, 3 sending).
 */
public final class OutgoingMessage {
    public final Long time;
    public final String text;
    public final CardRef orderId;
    public final CardRef recipient;
    public final int status;

    public OutgoingMessage(Long time, String text, CardRef orderId, CardRef recipient, int status) {
        this.time = time;
        this.text = text;
        this.orderId = orderId;
        this.recipient = recipient;
        this.status = status;
    }

    /** The time the message is stored under (kind 2). */
    public final Long getTime(int kind) {
        if (kind == 2) {
            return time;
        }
        throw new IllegalArgumentException("Unknown time kind: " + kind);
    }
}

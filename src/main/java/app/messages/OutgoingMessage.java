package app.messages;

import model.CardRef;

/**
 * A chat message sent from this device, kept with its time, order, recipient and delivery status
 * (1 success, 2 failure, 3 sending).
 */
public final class OutgoingMessage implements model.Message {
    public final Long time;
    public final String text;
    public final CardRef orderId;
    public final CardRef recipient;
    public final int status;
    /** The chat the message belongs to (its order). */
    public final CardRef chat;
    /** Local id of the message: the creation time it is stored under. */
    public final Long id;
    /** Server id and display time; the time is replaced once the server id is known. */
    public final MessageHeader header;
    /** Current delivery state, same codes as status; changes as the send goes on. */
    public int state;
    /** Whether the driver wrote the message (it came to this device from the order's chat); false for one sent from it. */
    public boolean fromDriver;

    public OutgoingMessage(Long time, String text, CardRef orderId, CardRef recipient, int status) {
        this.time = time;
        this.text = text;
        this.orderId = orderId;
        this.recipient = recipient;
        this.status = status;
        this.chat = orderId;
        this.id = time;
        this.header = new MessageHeader(null, time);
        this.state = status;
    }

    /** The time the message is stored under (kind 2). */
    public final Long getTime(int kind) {
        if (kind == 2) {
            return time;
        }
        throw new IllegalArgumentException("Unknown time kind: " + kind);
    }

    /** Kind 1: the display time from the header; kind 2: the time the message is stored under. */
    public final Long getAttribute(int kind) {
        if (kind == 1) {
            return header.timestamp;
        }
        return getTime(kind);
    }
}

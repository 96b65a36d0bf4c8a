package app.delivery;

import app.protocol.Message;

/** Confirms to the server that the message with this id has been processed. */
public final class Acknowledgement implements Message {
    public static final int ID = 132;

    public final long messageId;

    public Acknowledgement(long messageId) {
        this.messageId = messageId;
    }

    @Override
    public int getId() {
        return ID;
    }
}

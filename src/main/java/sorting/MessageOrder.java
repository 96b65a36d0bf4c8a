package sorting;

import app.messages.OutgoingMessage;

import java.util.Comparator;

/** Orders a chat's messages, by kind: 5 by the time they are shown at, oldest first. */
public final class MessageOrder implements Comparator<Object> {
    public final int kind;

    public MessageOrder(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (kind != 5) {
            throw new IllegalArgumentException("No message order of kind " + kind);
        }
        return Long.compare(((OutgoingMessage) first).getAttribute(1), ((OutgoingMessage) second).getAttribute(1));
    }
}

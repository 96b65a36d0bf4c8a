package app.messages;

import app.protocol.Message;

/** A message that carries one text value to the server. */
public final class StringMessage implements Message {
    public static final int ID = 130;

    public String value;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String toString() {
        return "StringMessage{" + value + '}';
    }
}

package app.messages;

import app.protocol.Message;

/** Asks the server to take a request: its entity, route, options and the user's comment. */
public final class SubmitRequest implements Message {
    public static final int ID = 131;

    public Object entity;
    public Object destination;
    public Object origin;
    public Object options;
    public String comment;

    @Override
    public int getId() {
        return ID;
    }
}

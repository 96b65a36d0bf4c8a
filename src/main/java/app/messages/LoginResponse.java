package app.messages;

import app.protocol.Message;

/** The server's answer to a login: whether it succeeded and, if so, the session it opened. */
public final class LoginResponse implements Message {
    public static final int ID = 129;

    public boolean success;
    public Object session;

    @Override
    public int getId() {
        return ID;
    }

    @Override
    public String toString() {
        return "LoginResponse{success=" + success + '}';
    }
}

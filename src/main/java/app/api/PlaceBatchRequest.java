package app.api;

import app.protocol.Message;

import java.util.List;

/** Asks the server for several places at once, by their ids. */
public final class PlaceBatchRequest implements Message {
    public static final int ID = 134;

    public List<Object> ids;

    @Override
    public int getId() {
        return ID;
    }
}

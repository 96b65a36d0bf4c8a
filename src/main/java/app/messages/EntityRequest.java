package app.messages;

import app.protocol.Message;

/** Asks the server for one entity by its reference. */
public final class EntityRequest implements Message {
    public static final int ID = 133;

    public EntityRef entity;

    @Override
    public int getId() {
        return ID;
    }
}

package app.model;

import protocol.OpaqueMessage;

/**
 * A status event that the service pushes (message 1210), republished on the event stream. No
 * first-commit file shows its fields, so it is read and written with none (see OpaqueMessage).
 */
public final class StatusEvent extends OpaqueMessage {
    /** The message's type id, the one the event stream subscribes to. */
    public static final int TYPE_ID = 1210;

    @Override
    public int getId() {
        return TYPE_ID;
    }
}

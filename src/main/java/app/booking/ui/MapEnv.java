package app.booking.ui;

import presentation.ViewCommand;

/** A map command re-sent to the map with another payload: the command's type and that payload. */
public final class MapEnv extends ViewCommand {
    public final MapEvent event;

    public MapEnv(MapEvent event, Object data) {
        super(event.type, data);
        this.event = event;
    }
}

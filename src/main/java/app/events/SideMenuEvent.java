package app.events;

import app.screen.ViewEvent;

/**
 * A user action in the side menu; for ITEM_CLICK the payload is the tapped item.
 */
public final class SideMenuEvent extends ViewEvent {
    public SideMenuEvent(SideMenuAction type, Object payload) {
        super(type, payload);
    }
}

package app.events;

/**
 * What the user does in the side menu: close it, or tap one of its items (the payload).
 */
public enum SideMenuAction {
    EXIT,
    ITEM_CLICK,
}

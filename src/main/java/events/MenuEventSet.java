package events;

/** The user's actions on the menu screen. */
public enum MenuEventSet {
    EXIT,
    SELECT_MENU_ITEM,
}

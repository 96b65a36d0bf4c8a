package models;

/** The entries of the main menu, in the order they are shown. */
public enum MenuItem {
    SAVED_PLACES,
    APPEARANCE,
    GET_IN_TOUCH,
    UPDATE_AVAILABLE
}

package events;

/**
 * What a general screen event asks for.
 */
public enum ActionType {
    /** Add an image to a document that has none (an app.actions.ImageRequest). */
    ADD_IMAGE,
    /** Change or look at a document's image (an app.actions.ImageRequest). */
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    DELETE_DOCUMENT,
    LOGOUT_CONFIRMED,
    /** A field of the screen lost its focus. */
    FOCUS_CHANGED,
    /** The text of a documents form field changed (a DocumentTextChange). */
    SET_DOCUMENT_TEXT,
    /** The user leaves the screen. */
    EXIT,
    /** The user saves the screen's documents. */
    SAVE
}

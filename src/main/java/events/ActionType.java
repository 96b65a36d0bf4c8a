package events;

/**
 * What an event of the documents screen asks for. Its view sends them (MainPresenter, its dialogs'
 * ActionSupplier, its clicks' IndexedFunction) and its presenter handles them by position
 * (app.documents.DocumentsPresenter the first ten, EXIT to FOCUS_CHANGED; its concrete presenter
 * app.help.HelpPresenter those after them), so they are ordered as the presenter's cases.
 */
public enum ActionType {
    /** The user leaves the screen. */
    EXIT,
    /** Add an image to a document that has none (an app.actions.ImageRequest). */
    ADD_IMAGE,
    /** Change or look at a document's image (an app.actions.ImageRequest). */
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    /** An image was taken for the document (an images.ImageSource). */
    IMAGE_OBTAINED,
    DELETE_DOCUMENT,
    /** The text of a documents form field changed (an app.actions.ImageRequest: the field's key and its text). */
    SET_DOCUMENT_TEXT,
    /** A field of the screen lost its focus. */
    FOCUS_CHANGED,
    /** The user saves the screen's documents. */
    SAVE,
    LOGOUT_CONFIRMED
}

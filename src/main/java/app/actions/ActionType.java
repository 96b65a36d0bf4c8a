package app.actions;

/**
 * The actions that the documents screen hands its presenter, in the order the presenter handles
 * them: close, add an image to a document (its request), change a document's image (its request),
 * obtain an image from a source, close for the app settings, show the document's image, an image
 * was obtained (its data), delete the document's image, set a document's text (its request), and
 * a field's focus changed.
 */
public enum ActionType {
    CLOSE,
    ADD_IMAGE,
    EDIT_IMAGE,
    OBTAIN_IMAGE,
    GOTO_APP_SETTINGS,
    SHOW_DOCUMENT_IMAGE,
    IMAGE_OBTAINED,
    DELETE_DOCUMENT,
    SET_DOCUMENT_TEXT,
    FOCUS_CHANGED
}

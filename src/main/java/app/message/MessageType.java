package app.message;

/**
 * What a documents screen is told by its presenter, in the order its view handles them: whether
 * it closes with a cross (true) or goes back (false), whether the documents can be edited, whether
 * the extra fields show, the save progress, the documents, the options to obtain an image, the
 * options for an image already there (true when it may also be deleted), the permission an image
 * source needs, the documents state to render, and the logout confirmation. CUSTOM carries a
 * command of the screen's own. OBTAIN_IMAGE (after them) asks the view to take an image from a
 * source (app.handlers.ImageSource) once its permission is held.
 */
public enum MessageType implements MessageOption {
    SET_CLOSABLE,
    SET_EDITABLE,
    SET_EXTRAS_SHOWN,
    SHOW_SAVE_PROGRESS,
    SHOW_DOCUMENTS,
    SHOW_OBTAIN_IMAGE_OPTIONS,
    SHOW_EDIT_IMAGE_OPTIONS,
    SHOW_PERMISSION_REQUIRED,
    RENDER_STATE,
    SHOW_LOGOUT_CONFIRMATION,
    CUSTOM,
    OBTAIN_IMAGE
}

package events;

/**
 * Events of a confirmation dialog.
 */
public enum ConfirmType {
    CUSTOM,
    OBTAIN_IMAGE,
    DELETE_CURRENT_AVATAR,
    SAVE
}

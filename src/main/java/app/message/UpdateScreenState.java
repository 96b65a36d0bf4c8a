package app.message;

/**
 * The commands that the waiting screen (location features, update) sends to its view.
 */
public enum UpdateScreenState implements MessageStatus {
    /** Shows or hides the progress (payload: Boolean). */
    SHOW_PROGRESS,
    /** Sets the screen's texts (payload: ScreenTexts). */
    SET_TEXTS,
    /** Shows or hides the switch that offers an available update (payload: Boolean). */
    SHOW_UPDATE_AVAILABLE_SWITCH
}

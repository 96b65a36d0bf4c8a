package app.events;

/**
 * What the user does on the taxi options screen: close without saving, clear every selection,
 * save the selection and close, or toggle one option type (the payload).
 */
public enum OptionsAction {
    EXIT,
    CLEAR,
    SAVE,
    TOGGLE_OPTION,
}

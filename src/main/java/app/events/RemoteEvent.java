package app.events;

/** The events of the phone code search screen (the profile presenter's mode 1). */
public enum RemoteEvent {
    EXIT,
    SEARCH_TEXT_CHANGED,
    PHONE_CODE_SELECTED
}

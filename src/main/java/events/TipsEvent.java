package events;

/** The user's actions on the options screen. */
public enum TipsEvent {
    EXIT,
    DESELECT_ALL,
    DONE,
    CHANGE_SELECTION,
}

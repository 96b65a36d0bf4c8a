package editing;

/**
 * Commands for an editing screen's view: ENABLE_SAVE turns the save button on or off (payload: a
 * Boolean).
 */
public enum EditEvent {
    ENABLE_SAVE,
}

package events;

/**
 * What the user does on the stops screen, in the order of MultiStopPresenter's cases: EXIT and
 * DONE both close it.
 */
public enum StopEventKind {
    EXIT,
    ADD_STOP,
    EDIT_STOP,
    DELETE_STOP,
    SWAP_STOP,
    DONE,
    STOPS_SWIPE_DEMO_SHOWN
}

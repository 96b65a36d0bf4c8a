package events;

/** What the user does on the favourite places screen, in the order of PlacesPresenter's cases. */
public enum PlacesEventKind {
    EXIT,
    ADD_PLACE,
    EDIT_PLACE,
    MOVE_PLACE,
    DELETE_PLACE,
    PLACES_SWIPE_DEMO_SHOWN
}

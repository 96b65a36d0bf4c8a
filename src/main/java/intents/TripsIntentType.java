package intents;

/** What the trips list asks: close (0), open a trip (1, the row's section.ItemPosition), load more (2), call (3, the phone). */
public enum TripsIntentType {
    CLOSE,
    ITEM_CLICK,
    LOAD_MORE,
    CALL
}

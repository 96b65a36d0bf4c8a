package events;

/** The user's actions on the promotions screen. */
public enum ItemsEvent {
    EXIT,
    SELECT_PROMO,
}

package events;

/** What happens on the items screen, in the order of ItemsPresenter's cases: close, pick an item. */
public enum ItemsScreenEventType {
    CLOSE,
    ITEM_SELECTED
}

package historyevents;

/** The user actions on the card history screen, in the order the presenter switches on them. */
public enum HistoryAction {
    CLOSE,
    CHANGE_FILTER,
    OPEN_TRANSACTION,
    REMOVE_CARD
}

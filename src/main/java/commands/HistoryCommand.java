package commands;

/**
 * The commands of the trip history screen's presenter to its view (sent as HistoryCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum HistoryCommand {
    /** The filter choices, with the one applied (a history.FilterState). */
    SET_FILTER,
    /** The card's transactions: the filtered list by month, and whether the card has any (an app.events.TopUpBalance). */
    SHOW_TRANSACTIONS,
    /** Whether a request of the screen is running (a Boolean). */
    SHOW_PROGRESS
}

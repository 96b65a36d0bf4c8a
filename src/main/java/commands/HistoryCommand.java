package commands;

/**
 * The commands of the trip history screen's presenter to its view (sent as HistoryCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum HistoryCommand {
}

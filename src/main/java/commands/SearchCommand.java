package commands;

/**
 * The commands of the search screen's presenter to its view (sent as SearchCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum SearchCommand {
}

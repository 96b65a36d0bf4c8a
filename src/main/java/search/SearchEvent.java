package search;

/**
 * What a command to the search screen does; the constants come with the screen that sends them.
 */
public enum SearchEvent {
}

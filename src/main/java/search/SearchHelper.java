package search;

/** The chat's message search that the chat module hands out; the trip screen only keeps it. */
public final class SearchHelper {
}

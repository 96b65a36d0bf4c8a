package app.links;

/**
 * Opens the links shown on a closable info screen; supplied by the app graph's pricing provider.
 */
public class LinkHandler {
}

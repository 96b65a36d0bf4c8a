package app.webcommands;

/**
 * Commands of a web screen: load a page in it, or open a URL in the external browser.
 */
public enum WebCommand {
    POST_URL,
    OPEN_URL_EXTERNAL
}

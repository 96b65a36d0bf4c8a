package app.webview;

/**
 * User actions on a web screen: close it, or follow a URL (payload: the URL).
 */
public enum WebEventType {
    CLOSE,
    URL
}

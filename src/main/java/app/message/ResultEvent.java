package app.message;

/** How a submitted form ended, as its screen shows it: success or error. */
public enum ResultEvent {
    SHOW_SUCCESS,
    SHOW_ERROR
}

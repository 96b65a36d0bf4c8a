package errors;

/** An error to show to the user: a title and a message. */
public final class ErrorInfo {
    public final String title;
    public final String message;

    public ErrorInfo(String title, String message) {
        this.title = title;
        this.message = message;
    }
}

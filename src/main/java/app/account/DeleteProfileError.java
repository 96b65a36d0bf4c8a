package app.account;

/**
 * Why the profile could not be deleted: the server's code and message for the refusal.
 */
public final class DeleteProfileError {
    public final String code;
    public final String message;

    public DeleteProfileError(String code, String message) {
        this.code = code;
        this.message = message;
    }
}

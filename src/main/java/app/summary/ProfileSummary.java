package app.summary;

/**
 * Why the account could not be updated, as the profile screen tells it: a title and a message
 * from the server (null: the screen's own texts).
 */
public final class ProfileSummary {
    public final String title;
    public final String message;

    public ProfileSummary(String title, String message) {
        this.title = title;
        this.message = message;
    }
}

package store;

/** Sends the passenger's rating of the app's service to the backend: the stars, the kind of review and where it was given. */
public final class ReviewRequest {
    public final int rating;
    public final int kind;
    public final String source;

    public ReviewRequest(int rating, int kind, String source) {
        this.rating = rating;
        this.kind = kind;
        this.source = source;
    }
}

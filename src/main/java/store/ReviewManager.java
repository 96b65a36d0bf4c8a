package store;

import io.reactivex.rxjava3.core.Completable;

import prefs.ReviewPreferences;

import session.FirebaseSession;

/**
 * The passenger's reviews: the preferences that count the rated orders, and the sending of a
 * rating to the backend.
 */
public final class ReviewManager {
    public final ReviewPreferences preferences;
    public final FirebaseSession session;

    public ReviewManager(ReviewPreferences preferences, FirebaseSession session) {
        this.preferences = preferences;
        this.session = session;
    }

    /** Sends the rating (the stars) of the given kind, saying where it was given; completes once the backend has it. */
    public Completable sendReview(int rating, int kind, String source) {
        return session.send(new ReviewRequest(rating, kind, source)).ignoreElement();
    }

    /** Sends the rating of the order with the passenger's comment (null for none), as {@link #sendReview(int, int, String)}. */
    public Completable sendReview(int rating, int kind, String source, String orderId, String comment) {
        ReviewRequest request = new ReviewRequest(rating, kind, source);
        request.orderId = orderId;
        request.comment = comment;
        return session.send(request).ignoreElement();
    }
}

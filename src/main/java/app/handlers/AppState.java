package app.handlers;

import io.reactivex.rxjava3.core.Single;

import model.UserData;

/** What the presenters read of the app and the passenger's session: the app's link to share and their account. */
public final class AppState {
    /** The link that recommends the app (its store page), which the side menu shares (empty text when none). */
    public final Single<String> session;
    /** The passenger's account; null before sign-in. */
    public final UserData account;

    public AppState(Single<String> session, UserData account) {
        this.session = session;
        this.account = account;
    }
}

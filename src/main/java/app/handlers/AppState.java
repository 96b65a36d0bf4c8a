package app.handlers;

import io.reactivex.rxjava3.core.Single;

import model.UserData;

/** What the presenters read of the passenger's session: their referral code and their account. */
public final class AppState {
    /** The passenger's referral code as the session has it (empty text when none). */
    public final Single<String> session;
    /** The passenger's account; null before sign-in. */
    public final UserData account;

    public AppState(Single<String> session, UserData account) {
        this.session = session;
        this.account = account;
    }
}

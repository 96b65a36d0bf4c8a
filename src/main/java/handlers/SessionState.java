package handlers;

/** Whether the passenger's session is signed in, and the account it is signed in as. */
public final class SessionState {
    public final boolean signedIn;
    public final String accountId;

    public SessionState(boolean signedIn, String accountId) {
        this.signedIn = signedIn;
        this.accountId = accountId;
    }
}

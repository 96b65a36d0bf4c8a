package api;

/** Asks the backend to sign in with an account: its type and token, joined into one string. */
public final class AccountSignInRequest {
    public String account;
}

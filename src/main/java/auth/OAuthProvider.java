package auth;

/** A provider the user can sign in with instead of a phone number (the sign-in screen's Google button). */
public enum OAuthProvider {
    GOOGLE
}

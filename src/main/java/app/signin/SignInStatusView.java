package app.signin;

/**
 * The sign-in status screen as its model sees it: titles, a message and hint, the status
 * indicator and the primary and secondary actions.
 */
public interface SignInStatusView {
}

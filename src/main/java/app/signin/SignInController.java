package app.signin;

/** The sign-in screen's control: it shows whether a sign-in is in progress. */
public interface SignInController {
    void setInProgress(boolean inProgress);
}

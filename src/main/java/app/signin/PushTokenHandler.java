package app.signin;

/** The push token registration: registering is set once registering the token has started. */
public final class PushTokenHandler {
    public boolean registering;
}

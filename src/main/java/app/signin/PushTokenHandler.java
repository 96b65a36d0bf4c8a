package app.signin;

/** Registers the device's push token with the backend; registering is set while it does. */
public final class PushTokenHandler {
    public boolean registering;
}

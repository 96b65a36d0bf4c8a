package app.recaptcha2;

/**
 * Hands a sender the component it works with (for a chat message send, the message store).
 */
public final class ComponentProvider {
    public final Object component;

    public ComponentProvider(Object component) {
        this.component = component;
    }

    /** The clock (a platform.Clock) that a sent message's time is read from: the device's. */
    public Object clock = (platform.Clock) System::currentTimeMillis;
}

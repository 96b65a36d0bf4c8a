package app.messages;

/** The payload that takes the user's consent back. */
public final class ConsentRevoke {
    public final boolean granted = false;
}

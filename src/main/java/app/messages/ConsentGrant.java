package app.messages;

/** The payload that gives the user's consent. */
public final class ConsentGrant {
    public final boolean granted = true;
}

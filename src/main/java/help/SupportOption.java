package help;

/** The support offered for an order: a chat with the service, or a link to its help page. */
public final class SupportOption {
    public final boolean chatAvailable;
    public final boolean linkAvailable;
    public final Object link;

    public SupportOption(boolean chatAvailable, boolean linkAvailable, Object link) {
        this.chatAvailable = chatAvailable;
        this.linkAvailable = linkAvailable;
        this.link = link;
    }

    /** Support that offers neither a chat nor a link. */
    public static SupportOption none() {
        return new SupportOption(false, false, null);
    }
}

package app.functions;

/** A message item with what its row shows: title, subtitle, highlight and action button. */
public class MessageDetails implements MessageType {
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final boolean actionVisible;

    public MessageDetails(String title, String subtitle, boolean highlighted, boolean actionVisible) {
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.actionVisible = actionVisible;
    }
}

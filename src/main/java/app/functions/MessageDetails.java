package app.functions;

/**
 * A message item with what its row shows: its title and subtitle, whether the row is highlighted
 * and whether its action button shows.
 */
public interface MessageDetails extends MessageType {
    String getTitle();

    String getSubtitle();

    boolean getHighlighted();

    boolean getActionVisible();
}

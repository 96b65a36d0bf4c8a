package widgets;

/** A row of a card with a label and an action, shown or hidden as a whole. */
public final class ActionRow {
    public final TextWidget label = new TextWidget();
    public final TextWidget action = new TextWidget();
    public boolean visible = true;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package widgets;

/** A text on a card: what it shows, its accessibility label and whether it is shown. */
public final class TextWidget {
    public String text;
    public String label;
    public boolean visible = true;

    public void setText(String text) {
        this.text = text;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package app.widgets;

/** A button of a screen that shows a text with a subtitle under it, and may be hidden. */
public class TextButton {
    public CharSequence text;
    public CharSequence subtitle;
    public boolean visible = true;

    public void setText(CharSequence text) {
        this.text = text;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

package app.editor;

/** A text field of a list row: its text and the hint shown while it is empty. */
public interface Editor {
    void setText(String text);

    void setHint(String hint);
}

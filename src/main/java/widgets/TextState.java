package widgets;

/** A screen element that shows a text and can be offered to the user or not (a button's label, a hint). */
public interface TextState {
    /** Shows the text. */
    void setText(String text);

    /** Whether the element is offered to the user. */
    void setEnabled(boolean enabled);
}

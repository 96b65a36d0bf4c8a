package input;

/** An edit of an input field: the text it holds now. */
public final class InputEvent {
    public final String value;

    public InputEvent(String value) {
        this.value = value;
    }
}

package textinput;

/**
 * Listens to the text changes of an input field and passes them on while it is active; the field
 * makes it inactive while its own code sets the text.
 */
public class TextChangeListener {
    public boolean active = true;
}

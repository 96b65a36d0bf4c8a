package app.message;

/** A command of the emergency contact screen's presenter to its view: its type and payload. */
public class NameEntry extends core.Action {

    public NameEntry(Enum type, Object payload) {
        super(type, payload);
    }
}

package app.settings;

/** An event of a form field: its kind and the value that came with it (null when none). */
public class FieldEntry extends core.Action {

    public FieldEntry(FieldKey type, Object payload) {
        super((Enum) type, payload);
    }
}

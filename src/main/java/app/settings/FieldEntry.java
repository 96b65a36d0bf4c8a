package app.settings;

/**
 * An event of a field setting: its FieldKey and the value it carries.
 */
public final class FieldEntry extends core.Action {

    public FieldEntry(FieldKey type, Object payload) {
        super(type, payload);
    }
}

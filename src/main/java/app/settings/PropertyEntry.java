package app.settings;

/**
 * An event of a property setting: its PropertyKey and the value it carries.
 */
public final class PropertyEntry extends core.Action {

    public PropertyEntry(PropertyKey type, Object payload) {
        super(type, payload);
    }
}

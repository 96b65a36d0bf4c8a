package app.settings;

/** An event of a property: its kind and the value that came with it (null when none). */
public class PropertyEntry extends core.Action {

    public PropertyEntry(PropertyKey type, Object payload) {
        super((Enum) type, payload);
    }
}

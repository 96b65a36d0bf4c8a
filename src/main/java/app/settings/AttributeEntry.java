package app.settings;

/** An event of an attribute: its kind and the value that came with it (null when none). */
public class AttributeEntry extends core.Action {

    public AttributeEntry(AttributeKey type, Object payload) {
        super((Enum) type, payload);
    }
}

package app.settings;

/**
 * An event of an attribute setting: its AttributeKey and the value it carries.
 */
public final class AttributeEntry extends core.Action {

    public AttributeEntry(AttributeKey type, Object payload) {
        super(type, payload);
    }
}

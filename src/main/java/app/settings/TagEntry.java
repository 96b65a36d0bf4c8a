package app.settings;

/**
 * An event of a tag setting: its TagKey and the value it carries.
 */
public final class TagEntry extends core.Action {

    public TagEntry(TagKey type, Object payload) {
        super(type, payload);
    }
}

package app.settings;

/** An event of a tag: its kind and the value that came with it (null when none). */
public class TagEntry extends core.Action {

    public TagEntry(TagKey type, Object payload) {
        super((Enum) type, payload);
    }
}

package app.protocol;

/** One text of a bundle: its kind, and either variants (keyed texts) or a plain text. */
public class TextEntryMessage {
    public TextKind kind;
    public VariantsMessage variants;
    public String text;
}

package forms;

/** What a form field holds: a text, or an image (of a document). */
public enum FieldKind {
    TEXT,
    IMAGE
}

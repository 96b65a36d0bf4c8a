package documents;

import forms.FieldKind;

/**
 * One field of the passenger's documents form, as the documents screen gets it in its list of
 * fields (each is shown as a FieldModel row): what it holds (a text or a document's image), its
 * label, its value (the text, or the path of the image), the document's data as far as it is
 * there (content), and whether it is hidden, required or optional.
 */
public class DocumentsState {
    public FieldKind kind;
    public String label;
    public String value;
    public Object content;
    public boolean hidden;
    public boolean required;
    public boolean optional;
    /** The field's key in the form, which the changes typed into it are sent under. */
    public String key;
}

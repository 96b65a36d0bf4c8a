package documents;

/**
 * One field of the passenger's documents form, as the documents screen gets it in its list of
 * fields (each is shown as a FieldModel row).
 */
public class DocumentsState {
    /** The field's key in the form, which the changes typed into it are sent under. */
    public String key;
}

package app.presentation.screens;

import documents.DocumentsState;

import forms.FieldKind;

/**
 * One row of the documents screen's fields list: the document field it shows, with the field's
 * kind, label, value, content and flags as they were when the row was made.
 */
public final class FieldModel {
    public final DocumentsState field;
    public final FieldKind kind;
    public final String label;
    public final String value;
    public final Object content;
    public final boolean hidden;
    public final boolean required;
    public final boolean optional;

    public FieldModel(DocumentsState field) {
        this.field = field;
        this.kind = field.kind;
        this.label = field.label;
        this.value = field.value;
        this.content = field.content;
        this.hidden = field.hidden;
        this.required = field.required;
        this.optional = field.optional;
    }

    /** The key of the document field this row shows (the one its typed text is sent under). */
    public String getKey() {
        return field.key;
    }
}

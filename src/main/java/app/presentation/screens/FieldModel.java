package app.presentation.screens;

import documents.DocumentsState;

/** One row of the documents screen's fields list: the document field it shows. */
public final class FieldModel {
    public final DocumentsState field;

    public FieldModel(DocumentsState field) {
        this.field = field;
    }

    /** The key of the document field this row shows (the one its typed text is sent under). */
    public String getKey() {
        return field.key;
    }
}

package app.presentation.screens;

import documents.DocumentsState;

/** One row of the documents screen's fields list: the document field it shows. */
public final class FieldModel implements DocumentField {
    public final DocumentsState field;

    public FieldModel(DocumentsState field) {
        this.field = field;
    }

    /** The key of the document field this row shows. */
    @Override
    public String getKey() {
        return field.key;
    }
}

/*
 * List entry that pairs a DocumentType with whether it is the chosen one.
 * DocumentFormPresenter.setDocumentType builds one CPF entry and one CNPJ entry. SelectorFunction
 * kind 7 reads documentType back from a picked entry.
 */
package app.payment.topup;

import app.domain.DocumentType;
import app.section.SectionItem;

public final class DocumentTypeItem extends SectionItem {
    public final DocumentType documentType;
    public final boolean selected;

    public DocumentTypeItem(DocumentType documentType, boolean selected) {
        this.documentType = documentType;
        this.selected = selected;
    }

    @Override
    public final boolean isSameItem(SectionItem sectionItem) {
        return ((DocumentTypeItem) sectionItem).selected == this.selected;
    }

    @Override
    public final boolean isContentSame(SectionItem sectionItem) {
        return ((DocumentTypeItem) sectionItem).documentType == this.documentType;
    }
}

package app.order;

import app.codec.ProtoWriter;
import app.core2.TagLogger;
import app.dialog.actions.MinimizableViewBase;
import app.filter.FieldFilter;
import app.filter.FieldState;
import app.model.AbstractMessage;
import app.model.CardRef;
import app.proto.ProtoReader;
import java.io.IOException;
import text.format.TextWriter;

/**
 * Message 230 extends AbstractMessage; field 2 is added to whatever fields the parent handles.
 */
public final class CompanyManagerUser extends AbstractMessage {
    public CardRef companyManagerId;

    @Override
    public final int getId() {
        return 230;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final boolean readField(ProtoReader protoReader, MinimizableViewBase minimizableViewBase, int i) throws IOException {
        // Any tag other than 2 goes to the parent, so a field number the parent uses must not be
        // reused here.
        if (i != 2) {
            return super.readField(protoReader, minimizableViewBase, i);
        }
        this.companyManagerId = (CardRef) protoReader.readMessage(minimizableViewBase);
        return true;
    }

    @Override
    public final void appendText(TextWriter textWriter, FieldFilter fieldFilter) {
        textWriter.writeString("CompanyManagerUser{");
        String str;
        if (fieldFilter.isTruncated()) {
            str = "..}";
        } else {
            // The parent's fields are printed first and a separator follows, before this class
            // adds its own field.
            super.appendText(textWriter, fieldFilter);
            textWriter.writeString(", ");
            CardRef cardRef = this.companyManagerId;
            FieldState stateOf = fieldFilter.stateOf(2);
            // Hidden fields are skipped; a null value is printed only when the filter marks the
            // field as set.
            if (!stateOf.isHidden() && (cardRef != null || stateOf.isSet())) {
                textWriter.builder.append("companyManagerId");
                textWriter.writeString("=");
                if (cardRef == null) {
                    textWriter.writeString("null");
                } else if (!stateOf.isDeep()) {
                    cardRef.appendText(textWriter, stateOf.nested(5));
                } else {
                    textWriter.writeString("{..}");
                }
            }
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void writeTo(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        // Any other target class is written by the parent type
        if (cls != null && !cls.equals(CompanyManagerUser.class)) {
            super.writeTo(protoWriter, z, cls);
        } else {
            protoWriter.writeTag(1, getId());
            writeFields(protoWriter, z, cls);
        }
    }

    @Override
    public final void writeFields(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        // A request for this exact class is treated as no class, so the parent writes all of its
        // fields and field 2 is also written.
        if (cls != null && cls.equals(CompanyManagerUser.class)) {
            cls = null;
        }
        super.writeFields(protoWriter, z, cls);
        // When a parent class is the target, only the parent's fields are written and
        // companyManagerId is left out.
        if (cls == null) {
            CardRef cardRef = this.companyManagerId;
            if (cardRef != null) {
                protoWriter.writeMessage(2, z, z ? CardRef.class : null, cardRef);
            }
        }
    }

    @Override
    public final String toString() {
        MessageDescriptor messageDescriptor = new MessageDescriptor(this, 25);
        return TagLogger.build(messageDescriptor);
    }
}

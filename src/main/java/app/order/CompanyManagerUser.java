/*
 * Message 230, built on AbstractMessage, with one optional card reference under tag 2. Each
 * operation lets the parent go first or in its place. readField passes other tags up, and write
 * hands any foreign target class to the parent. writeFields lets the parent write its own fields
 * before adding tag 2. isComplete always returns true, so nothing here is required.
 */
package app.order;

import encoding.ProtoWriter;
import app.core2.TagLogger;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import printing.FieldToStringOptions;
import app.model.AbstractMessage;
import model.CardRef;
import protocol.MessageReader;
import java.io.IOException;
import text.format.TextWriter;

public final class CompanyManagerUser extends AbstractMessage {
    public CardRef companyManagerId;

    @Override
    public final int getId() {
        return 230;
    }

    @Override
    public final boolean isComplete() {
        return true;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws IOException {
        // Only tag 2 belongs to this class; every other tag goes to the parent, and its result is
        // returned unchanged.
        if (i != 2) {
            return super.readField(protoReader, minimizableViewBase, i);
        }
        this.companyManagerId = (CardRef) protoReader.readMessage(minimizableViewBase);
        return true;
    }

    @Override
    public final void describe(TextWriter textWriter, ToStringOptions fieldFilter) {
        textWriter.writeString("CompanyManagerUser{");
        String str;
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            // The parent's fields come first and a comma follows, so the text reads as
            // CompanyManagerUser{<parent fields>, companyManagerId=...}.
            super.describe(textWriter, fieldFilter);
            textWriter.writeString(", ");
            CardRef cardRef = this.companyManagerId;
            FieldToStringOptions stateOf = fieldFilter.forField(2);
            // The field is skipped when its options hide it, or when it is null and the options
            // don't show nulls. A shown null prints as null, and a collapsed value prints as {..}.
            if (!stateOf.isHidden() && (cardRef != null || stateOf.showsNull())) {
                textWriter.buffer.append("companyManagerId");
                textWriter.writeString("=");
                if (cardRef == null) {
                    textWriter.writeString("null");
                } else if (!stateOf.isCollapsed()) {
                    cardRef.describe(textWriter, stateOf.nested(5));
                } else {
                    textWriter.writeString("{..}");
                }
            }
            str = "}";
        }
        textWriter.writeString(str);
    }

    @Override
    public final void write(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        // Any other target class is written by the parent type
        if (cls != null && !cls.equals(CompanyManagerUser.class)) {
            super.write(protoWriter, z, cls);
        } else {
            // The id goes out under tag 1 before any field; writeFields then adds the parent's
            // fields and this one.
            protoWriter.writeInt(1, getId());
            writeFields(protoWriter, z, cls);
        }
    }

    @Override
    public final void writeFields(ProtoWriter protoWriter, boolean z, Class cls) throws IOException {
        // Naming this class counts as naming no class, so the parent writes all its fields and tag
        // 2 follows. Any other class is passed to the parent as is, and tag 2 is left out.
        if (cls != null && cls.equals(CompanyManagerUser.class)) {
            cls = null;
        }
        super.writeFields(protoWriter, z, cls);
        if (cls == null) {
            CardRef cardRef = this.companyManagerId;
            if (cardRef != null) {
                // With z true the declared class CardRef is passed along with the nested message;
                // with z false null is passed.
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

/*
 * Message 511, carrying one required card reference, orderId, under tag 2. readField fills it,
 * isComplete checks it, and write cannot finish without it. describe prints it inline, starred as
 * required.
 */
package app.order;

import encoding.ProtoWriter;
import app.core2.TagLogger;
import protocol.MessageRegistry;
import printing.ToStringOptions;
import printing.FieldToStringOptions;
import model.CardRef;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.Messages;
import protocol.MessageReader;
import protocol.ResponseMessage;
import java.io.IOException;
import text.format.TextWriter;

public final class EndViewOrderMessage implements ResponseMessage {
    public CardRef orderId;

    @Override
    public final int getId() {
        return 511;
    }

    @Override
    public final boolean isComplete() {
        return this.orderId != null;
    }

    @Override
    public final boolean readField(MessageReader protoReader, MessageRegistry minimizableViewBase, int i) throws IOException {
        // Tag 2 is the only tag handled. All others return false, including tag 1, which write
        // uses for the id.
        if (i != 2) {
            return false;
        }
        this.orderId = (CardRef) protoReader.readMessage(minimizableViewBase);
        return true;
    }

    @Override
    public final void read(MessageReader protoReader, MessageRegistry minimizableViewBase) throws ProtocolException {
        Messages.read(this, protoReader, minimizableViewBase);
    }

    @Override
    public final TextWriter printTo(TextWriter textWriter) {
        Messages.print(this, textWriter);
        return textWriter;
    }

    @Override
    public final void describe(TextWriter textWriter, ToStringOptions fieldFilter) {
        textWriter.writeString("EndViewOrderMessage{");
        String str;
        if (fieldFilter.isDepthExceeded()) {
            str = "..}";
        } else {
            CardRef cardRef = this.orderId;
            FieldToStringOptions stateOf = fieldFilter.forField(2);
            // Printed unless hidden, or unless it is null and nulls are not shown. A null prints
            // as null, a collapsed value as {..}, and otherwise the reference describes itself
            // with nested options.
            if (!stateOf.isHidden() && (cardRef != null || stateOf.showsNull())) {
                textWriter.buffer.append("orderId*");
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
        String name;
        // name serves only as a marker, set to null once the class check passes; any other class
        // throws before anything is written.
        if (cls == null || cls.equals(EndViewOrderMessage.class)) {
            name = null;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(EndViewOrderMessage.class);
            stringBuilder.append(" does not extends ");
            stringBuilder.append(cls);
            throw new RuntimeException(stringBuilder.toString());
        }
        protoWriter.writeInt(1, getId());
        if (name == null) {
            // Without orderId a MissingFieldException is thrown, after the id has already been
            // written under tag 1.
            if (this.orderId != null) {
                // z decides whether CardRef.class or null goes along with the nested message.
                if (!z) {
                    cls = null;
                } else {
                    cls = CardRef.class;
                }
                protoWriter.writeMessage(2, z, cls, this.orderId);
                return;
            }
            throw new MissingFieldException("EndViewOrderMessage", "orderId");
        }
    }

    @Override
    public final String toString() {
        // The text comes from a descriptor passed to TagLogger.build, not from describe.
        HeatmapResponseDescriptor heatmapResponseDescriptor = new HeatmapResponseDescriptor(this, 4);
        return TagLogger.build(heatmapResponseDescriptor);
    }
}

package api;

import app.order.AddCardInfo;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.EnumSet;
import java.util.Set;

import payment.CardFormField;

import printing.ToStringOptions;

import protocol.MessageReader;
import protocol.MessageRegistry;

import text.format.TextWriter;

/**
 * A card gateway's add-card details (app.order.AddCardInfo, as the backend answers an
 * app.order.AddCardInfoRequest in its app.order.AddCardInfoResponse) with the fields of the
 * add-card form that the gateway asks for: the base's fields, then each asked field's name
 * (a payment.CardFormField) as field 40.
 */
public final class GatewayFormInfo extends AddCardInfo {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -410;

    /** The form fields that the gateway asks for. */
    public final Set<CardFormField> fields = EnumSet.noneOf(CardFormField.class);

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(GatewayFormInfo.class)) {
            super.write(writer, omitBaseTag, selectBaseTagForced);
            return;
        }
        writer.writeInt(1, TYPE_ID);
        writeFields(writer, omitBaseTag, null);
    }

    @Override
    public void writeFields(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        super.writeFields(writer, omitBaseTag, selectBaseTagForced);
        if (selectBaseTagForced == null) {
            for (CardFormField field : fields) {
                writer.writeString(40, field.name());
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        if (fieldNumber == 40) {
            fields.add(CardFormField.valueOf(reader.readString()));
            return true;
        }
        return super.readField(reader, info, fieldNumber);
    }

    @Override
    public void describe(TextWriter ts, ToStringOptions options) {
        ts.writeString("GatewayFormInfo{");
        if (options.isDepthExceeded()) {
            ts.writeString("..}");
            return;
        }
        super.describe(ts, options);
        ts.writeString(", fields=" + fields + "}");
    }

    @Override
    public String toString() {
        return "GatewayFormInfo{" + paymentGatewayId + ", " + name + ", " + paymentGateway + ", fields=" + fields + "}";
    }
}

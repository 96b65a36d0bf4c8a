package model;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The answer to an order cancel: whether the order was cancelled. On the wire: the flag (field 2;
 * absent: not known); for an order not cancelled, why (field 3, the name of an app.cancel.CancelCode:
 * FEE_REQUIRED, TOO_MANY_CANCELLATIONS; absent: it failed) and the cancellation fee to confirm
 * (its amount as a decimal, field 4, and currency, field 5).
 */
public final class CancelResult extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -106;

    public Boolean success;
    public String code;
    public payment.Money fee;

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {success, code, fee};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (success != null) {
            writer.writeBoolean(2, success);
        }
        if (code != null) {
            writer.writeString(3, code);
        }
        if (fee != null) {
            writer.writeString(4, fee.amount.toPlainString());
            writer.writeString(5, fee.currency);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 3) {
            code = reader.readString();
            return true;
        } else if (fieldNumber == 4) {
            fee = new payment.Money(new java.math.BigDecimal(reader.readString()), fee != null ? fee.currency : null);
            return true;
        } else if (fieldNumber == 5) {
            fee = new payment.Money(fee != null ? fee.amount : java.math.BigDecimal.ZERO, reader.readString());
            return true;
        }
        if (fieldNumber != 2) {
            return false;
        }
        success = reader.readBoolean();
        return true;
    }
}

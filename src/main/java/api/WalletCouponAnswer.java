package api;

import app.api.CouponResponse;
import app.model.Amount;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to an api.WalletCouponMessage: the outcome's name (field 2, an
 * app.api.ResponseCode name) and, for a coupon that topped the wallet up, its amount (3, minor
 * units) and currency (4). The session's callers take it as an app.api.CouponResponse.
 */
public final class WalletCouponAnswer extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -451;

    public String status;
    public long amount;
    public String currency;

    public WalletCouponAnswer() {
    }

    public WalletCouponAnswer(String status, long amount, String currency) {
        this.status = status;
        this.amount = amount;
        this.currency = currency;
    }

    /** The answer as the coupon top-up reads it: its status, and its amount when it has a currency. */
    public CouponResponse toResponse() {
        return new CouponResponse(status, currency == null ? null : new Amount(amount, currency));
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {status, amount, currency};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (status != null) {
            writer.writeString(2, status);
        }
        writer.writeLong(3, amount);
        if (currency != null) {
            writer.writeString(4, currency);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                status = reader.readString();
                return true;
            case 3:
                amount = reader.readLong();
                return true;
            case 4:
                currency = reader.readString();
                return true;
            default:
                return false;
        }
    }
}

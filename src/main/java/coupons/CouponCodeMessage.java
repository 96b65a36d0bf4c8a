package coupons;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A promo code the passenger entered (an app.api.CouponRequest that adds a coupon to an order,
 * app.coupons.CouponRepository.addCoupon), on the wire: the code (field 2). The backend keeps the
 * coupon of a code it knows with the passenger's coupons and answers with them
 * (coupons.CouponsMessage); it refuses a code it does not know.
 */
public final class CouponCodeMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -402;

    public String code;

    public CouponCodeMessage() {
    }

    public CouponCodeMessage(app.api.CouponRequest request) {
        this.code = request.code;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {code};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (code != null) {
            writer.writeString(2, code);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber == 2) {
            code = reader.readString();
            return true;
        }
        return false;
    }
}

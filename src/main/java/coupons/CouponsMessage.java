package coupons;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a coupons.CouponsQuery and to a promo code it took
 * (coupons.CouponCodeMessage): the passenger's coupons, each as its id (field 2), its code (3)
 * and its title (4), written one coupon after another. The session's callers take it as the
 * coupons (coupons.Coupon).
 */
public final class CouponsMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -401;

    public final List<String> ids = new ArrayList<>();
    public final List<String> codes = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {ids, codes, titles};
    }

    /** Adds a coupon to the answer. */
    public void add(String id, String code, String title) {
        ids.add(id);
        codes.add(code);
        titles.add(title == null ? "" : title);
    }

    /** The coupons as the coupons screen lists them. */
    public List<Object> toCoupons() {
        List<Object> coupons = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            coupons.add(new Coupon(new CardRef(ids.get(i)), codes.get(i), titles.get(i)));
        }
        return coupons;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (int i = 0; i < ids.size(); i++) {
            writer.writeString(2, ids.get(i));
            writer.writeString(3, codes.get(i));
            writer.writeString(4, titles.get(i));
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                ids.add(reader.readString());
                return true;
            case 3:
                codes.add(reader.readString());
                return true;
            case 4:
                titles.add(reader.readString());
                return true;
            default:
                return false;
        }
    }
}

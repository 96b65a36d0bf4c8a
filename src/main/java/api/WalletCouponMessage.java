package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * A coupon the passenger activates on a wallet (an app.api.CouponRequest of the coupon top-up,
 * app.walletdata.WalletStore.validateCoupon), on the wire: the wallet's id as text (field 2) and the
 * code (3). The backend answers with an api.WalletCouponAnswer.
 */
public final class WalletCouponMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -450;

    public String walletId;
    public String code;

    public WalletCouponMessage() {
    }

    public WalletCouponMessage(app.api.CouponRequest request) {
        this.walletId = request.walletId == null ? null
                : request.walletId instanceof model.CardRef ref ? ref.value : String.valueOf(request.walletId);
        this.code = request.code;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {walletId, code};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (walletId != null) {
            writer.writeString(2, walletId);
        }
        if (code != null) {
            writer.writeString(3, code);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                walletId = reader.readString();
                return true;
            case 3:
                code = reader.readString();
                return true;
            default:
                return false;
        }
    }
}

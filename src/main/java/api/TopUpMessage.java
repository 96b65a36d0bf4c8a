package api;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CardRef;

import payments.PaymentResult;

import protocol.MessageReader;
import protocol.MessageRegistry;

import types.PaymentStatus;

/**
 * A wallet top-up (a walletapi.WalletService.TopUpRequest) on the wire: the wallet's id (field 2),
 * the method's name (3: the gateway's type, BY_CARD for a saved card) and the amount (4, minor
 * units). The backend answers with the message back, with the payment's id (5) and status (6);
 * the top-up reads it as a payment result of the method's kind ({@link #toResult}).
 */
public final class TopUpMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -465;

    public String walletId;
    public String method;
    public long amount;
    public String paymentId;
    public String status;

    public TopUpMessage() {
    }

    public TopUpMessage(walletapi.WalletService.TopUpRequest request) {
        this.walletId = request.wallet != null ? request.wallet.value : null;
        this.method = request.type != null ? request.type.name() : request.method != null ? "BY_CARD" : null;
        this.amount = request.amount != null ? request.amount.amount : 0;
    }

    /** The answer as TopUpPresenter reads it: GoPay's, DANA's, ZainCash's, Pix's, Fawry's or mobile money's result, else a plain one. */
    public PaymentResult toResult() {
        PaymentResult result = switch (String.valueOf(method)) {
            case "BY_GOPAY" -> new gopay.GoPayPaymentResult();
            case "BY_ZAIN_CASH" -> new zaincash.ZainCashPaymentResult();
            case "BY_PIX" -> new pix.PixPaymentResult();
            case "BY_FAWRY" -> new fawry.FawryPaymentResult();
            case "BY_MTN", "BY_MPESA" -> new mobilemoney.MobileMoneyPaymentResult();
            default -> new PaymentResult();
        };
        result.id = CardRef.parse(paymentId);
        result.status = status != null ? PaymentStatus.valueOf(status) : null;
        return "BY_DANA_E_WALLET".equals(method) ? new app.value.NamedEntry(result) : result;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {walletId, method, amount, paymentId, status};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (walletId != null) {
            writer.writeString(2, walletId);
        }
        if (method != null) {
            writer.writeString(3, method);
        }
        writer.writeLong(4, amount);
        if (paymentId != null) {
            writer.writeString(5, paymentId);
        }
        if (status != null) {
            writer.writeString(6, status);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2 -> walletId = reader.readString();
            case 3 -> method = reader.readString();
            case 4 -> amount = reader.readLong();
            case 5 -> paymentId = reader.readString();
            case 6 -> status = reader.readString();
            default -> {
                return false;
            }
        }
        return true;
    }
}

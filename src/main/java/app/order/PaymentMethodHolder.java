package app.order;

import model.PaymentMethod;
import protocol.OpaqueMessage;

/**
 * Holds the payment method chosen for an order. Orders carry it as a nested message
 * (SecondaryCustomerOrderDetails's paymentMethod); no first-commit file shows its wire fields, so
 * it is written and read with the one that the order's payment needs: its method (field 2, the
 * method's name; an unknown name reads as none).
 */
public class PaymentMethodHolder extends OpaqueMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -12;

    public PaymentMethod method;
    /** The same method, under the name the mapping functions read. */
    public PaymentMethod paymentMethod;
    /** The way of paying (the same as {@link #method}). */
    public PaymentMethod type;
    /** The name the passenger sees for the method (a card's label, an account's name). */
    public String name;

    public PaymentMethodHolder(PaymentMethod method) {
        this.method = method;
        this.paymentMethod = method;
        this.type = method;
    }

    /** A holder to read from the wire (its method comes with its field). */
    public PaymentMethodHolder() {
        this(null);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public void write(encoding.ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws java.io.IOException {
        super.write(writer, omitBaseTag, selectBaseTagForced);
        if (method != null) {
            writer.writeString(2, method.name());
        }
    }

    @Override
    public boolean readField(protocol.MessageReader reader, protocol.MessageRegistry info, int fieldNumber) {
        if (fieldNumber != 2) {
            return false;
        }
        try {
            String name = reader.readString();
            for (PaymentMethod known : PaymentMethod.values()) {
                if (known.name().equals(name)) {
                    method = known;
                    paymentMethod = known;
                    type = known;
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    /** The payment method items of the selection this holder stands for; null when not listed. */
    public java.util.List methods;
    /** The fee charged for paying this way (0 for a cash-only selection). */
    public Double fee;
    /** Set once the holder has been picked out for the passenger's attention. */
    public boolean marked;
}

/*
 * Holds one card-adding entry: a CardRef id, a name, a PaymentGateway choice, an optional client
 * key and a sandbox flag. It converts that entry to and from the protocol's numbered-field
 * encoding. write emits the message id as field 1 and then calls writeFields, which a subclass
 * overrides to append its own fields after these. readField is called with one incoming field
 * number at a time and fills the matching member. isComplete and the starred labels in describe
 * both point to the same four required fields that writeFields refuses to send while null.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import model.CardRef;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;
import util.Texts;

/**
 * Not final: PayuAddCardInfo extends it, overriding getId, write, writeFields, readField,
 * isComplete and describe while inheriting the rest.
 */
public class AddCardInfo implements ResponseMessage {
    /**
     * Required, like name, paymentGateway and sandbox: writeFields throws MissingFieldException
     * while any of the four is null, and only clientKey may stay null.
     */
    public CardRef paymentGatewayId;
    public String name;
    public PaymentGateway paymentGateway;
    public String clientKey;
    public Boolean sandbox;

    @Override
    public int getId() {
        // Same number that write puts in field 1; a subclass returns its own id instead.
        return 649;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        // Only this class or no class may be forced as the base tag, and any other class aborts
        // before anything is written. getClass() names the runtime class, so a subclass that
        // reaches this check shows up by its own name in the message.
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(AddCardInfo.class))
            throw new RuntimeException(getClass() + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 649);

        // Kept apart from write so a subclass can emit its own id first and still reuse this field
        // list.
        writeFields(writer, omitBaseTag, selectBaseTagForced);
    }
    public void writeFields(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        // Forcing this very class as the base tag still writes its own fields
        if (selectBaseTagForced != null && selectBaseTagForced.equals(AddCardInfo.class)) selectBaseTagForced = null;
        // While a class other than this one is still forced, none of these fields are written.
        if (selectBaseTagForced == null) {
            {
                // Each field is copied into a local once so the null check and the write see the
                // same value. Checks run in field order, so the first missing field is the one
                // reported. For example, with name and sandbox both null, the exception names
                // name, after paymentGatewayId has already gone to the writer.
                CardRef _paymentGatewayId = paymentGatewayId;
                if (_paymentGatewayId == null) throw new MissingFieldException("AddCardInfo", "paymentGatewayId");
                // With omitBaseTag set, the nested CardRef is written with CardRef itself as the
                // forced base class; otherwise no class is forced.
                writer.writeMessage(1, omitBaseTag, omitBaseTag ? CardRef.class : null, _paymentGatewayId);
            }
            {
                String _name = name;
                if (_name == null) throw new MissingFieldException("AddCardInfo", "name");
                writer.writeString(3, _name);
            }
            {
                PaymentGateway _paymentGateway = paymentGateway;
                if (_paymentGateway == null) throw new MissingFieldException("AddCardInfo", "paymentGateway");
                // Only the enum's value number goes on the wire; readField maps numbers back to
                // constants through its switch.
                writer.writeEnum(4, _paymentGateway.value);
            }
            {
                String _clientKey = clientKey;
                // Optional: a null clientKey leaves field 7 out entirely, and reading such a
                // message leaves clientKey null.
                if (_clientKey != null) writer.writeString(7, _clientKey);
            }
            {
                Boolean _sandbox = sandbox;
                if (_sandbox == null) throw new MissingFieldException("AddCardInfo", "sandbox");
                writer.writeBoolean(10, _sandbox);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        // Returns true for each field number it consumed and false for any other number, so the
        // caller learns that the field is not one of this message's.
        switch (fieldNumber) {
            case 1:
                // The cast assumes the registry yields a CardRef for field 1; any other message
                // type throws ClassCastException.
                paymentGatewayId = (CardRef) reader.readMessage(info);
                break;
            case 3:
                name = reader.readString();
                break;
            case 4:
                // Starts null, so a wire number missing from the table below, such as 3 or 10,
                // leaves paymentGateway null and isComplete false. The cases are not in numeric
                // order, so scan the whole switch before adding a number.
                PaymentGateway _paymentGateway = null;
                switch (reader.readInt()) {
                    case 0:
                        _paymentGateway = PaymentGateway.PAY_GATE;
                        break;
                    case 1:
                        _paymentGateway = PaymentGateway.BRAINTREE;
                        break;
                    case 2:
                        _paymentGateway = PaymentGateway.STRIPE;
                        break;
                    case 7:
                        _paymentGateway = PaymentGateway.MERCADO_PAGO;
                        break;
                    case 13:
                        _paymentGateway = PaymentGateway.WHOOSH;
                        break;
                    case 14:
                        _paymentGateway = PaymentGateway.MOCK;
                        break;
                    case 8:
                        _paymentGateway = PaymentGateway.OBSOLETE_PAYFORT_START;
                        break;
                    case 6:
                        _paymentGateway = PaymentGateway.HYPERPAY;
                        break;
                    case 4:
                        _paymentGateway = PaymentGateway.PAYU;
                        break;
                    case 15:
                        _paymentGateway = PaymentGateway.CREDIMAX;
                        break;
                    case 16:
                        _paymentGateway = PaymentGateway.SMPAY;
                        break;
                    case 17:
                        _paymentGateway = PaymentGateway.FIRST_ATLANTIC_COMMERCE;
                        break;
                    case 18:
                        _paymentGateway = PaymentGateway.OMANNET;
                        break;
                    case 19:
                        _paymentGateway = PaymentGateway.ZOOZ;
                        break;
                    case 9:
                        _paymentGateway = PaymentGateway.CHECKOUT_COM;
                        break;
                    case 11:
                        _paymentGateway = PaymentGateway.BEPAID;
                        break;
                    case 5:
                        _paymentGateway = PaymentGateway.PAYURU;
                        break;
                    case 20:
                        _paymentGateway = PaymentGateway.ZOOZ_PIX;
                        break;
                    case 12:
                        _paymentGateway = PaymentGateway.FLOCASH;
                        break;
                    case 21:
                        _paymentGateway = PaymentGateway.CHECKOUT_COM_APPLE_PAY;
                        break;
                    case 22:
                        _paymentGateway = PaymentGateway.SMART_PAY;
                        break;
                    case 23:
                        _paymentGateway = PaymentGateway.D_LOCAL;
                        break;
                    case 24:
                        _paymentGateway = PaymentGateway.IPAY;
                        break;
                    case 25:
                        _paymentGateway = PaymentGateway.MIDTRANS;
                        break;
                    case 26:
                        _paymentGateway = PaymentGateway.E_COM_CHARGE;
                        break;
                    case 27:
                        _paymentGateway = PaymentGateway.MIDTRANS_GOPAY;
                        break;
                    case 28:
                        _paymentGateway = PaymentGateway.FLOCASH_MTN;
                        break;
                    case 29:
                        _paymentGateway = PaymentGateway.MONTY_PAY;
                        break;
                    case 30:
                        _paymentGateway = PaymentGateway.STRIPE_APPLE_PAY;
                        break;
                    case 31:
                        _paymentGateway = PaymentGateway.FONDY;
                        break;
                    case 32:
                        _paymentGateway = PaymentGateway.FLOCASH_MPESA;
                        break;
                    case 33:
                        _paymentGateway = PaymentGateway.HYPERPAY_APPLE_PAY;
                        break;
                    case 34:
                        _paymentGateway = PaymentGateway.ZAIN_CASH;
                        break;
                    case 35:
                        _paymentGateway = PaymentGateway.PAY_WAY;
                        break;
                    case 36:
                        _paymentGateway = PaymentGateway.FAWRY;
                        break;
                    case 37:
                        _paymentGateway = PaymentGateway.DANA_E_WALLET;
                        break;
                }
                // Assigned after the switch, so a repeated field 4 replaces the earlier value, and
                // an unknown number replaces it with null.
                paymentGateway = _paymentGateway;
                break;
            case 7:
                clientKey = reader.readString();
                break;
            case 10:
                sandbox = reader.readBoolean();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override public boolean isComplete() {
        // Mirrors the null checks in writeFields: true here means write will not throw
        // MissingFieldException for this class's own fields.
        return paymentGatewayId != null && name != null && paymentGateway != null && sandbox != null;
    }

    /**
     * Final, so subclasses cannot replace it and each one passes itself to the same Messages.read
     * call.
     */
    @Override public final void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException {
        Messages.read(this, reader, messageUtil);
    }

    @Override public final TextWriter printTo(TextWriter sb) {
        Messages.print(this, sb);
        return sb;
    }

    @Override public void describe(TextWriter ts, ToStringOptions messageSafeToStringHelper) {
        ts.writeString("AddCardInfo{");
        // Past the depth limit only '..}' closes the brace, so deeply nested output stops here
        // instead of expanding every field.
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);

            // Labels ending in '*' are exactly the fields writeFields requires; the number passed
            // with each label is its wire field number.
            m.appendField(1, "paymentGatewayId*", paymentGatewayId);
            m.appendStringField(3, "name*", name);
            m.appendValue(paymentGateway, 4, "paymentGateway*");
            m.appendStringField(7, "clientKey", clientKey);
            m.appendValue(sandbox, 10, "sandbox*");
            ts.writeString("}");
        }
    }

    @Override
    public String toString() {
        // Builds the text through Texts.build with a MessageDescriptor over this object rather
        // than by calling describe directly.
        return Texts.build(new MessageDescriptor(this, 2));
    }
}

/*
 * Reports the outcome of a wallet operation as message 987: a required success flag in field 2, an
 * optional CardRef walletId in field 3 and an optional WalletError in field 4. write emits the id
 * and then the fields in that order, and readField fills them back. isComplete needs only success,
 * mirroring the single null check in write.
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

public final class WalletOperationResponse implements ResponseMessage {
    /**
     * Boxed so that an unset flag is null; write throws on it rather than sending false.
     */
    public Boolean success;
    public CardRef walletId;
    public WalletError error;

    @Override
    public final int getId() {
        return 987;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(WalletOperationResponse.class))
            throw new RuntimeException(WalletOperationResponse.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 987);
        if (selectBaseTagForced != null && selectBaseTagForced.equals(WalletOperationResponse.class)) selectBaseTagForced = null;
        if (selectBaseTagForced == null) {
            {
                Boolean _success = success;
                // Thrown after the id in field 1 has already been written.
                if (_success == null) throw new MissingFieldException("WalletOperationResponse", "success");
                writer.writeBoolean(2, _success);
            }
            {
                CardRef _walletId = walletId;
                // An absent walletId writes no field 3. With omitBaseTag set, the id is written
                // with CardRef forced as its base class.
                if (_walletId != null) {
                    Class<CardRef> baseThisTagClass = null;
                    if (omitBaseTag) baseThisTagClass = CardRef.class;
                    writer.writeMessage(3, omitBaseTag, baseThisTagClass, _walletId);
                }
            }
            {
                WalletError _error = error;
                // Only the enum's value number is sent; readField maps it back to a constant
                // through its switch.
                if (_error != null) writer.writeEnum(4, _error.value);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws ProtocolException {
        switch (fieldNumber) {
            case 2:
                success = reader.readBoolean();
                break;
            case 3:
                walletId = (CardRef) reader.readMessage(info);
                break;
            case 4:
                // Cleared first, so a number outside 0 to 3 leaves error null rather than keeping
                // a value from an earlier field 4. For example, reading 2 and then 9 ends with
                // null.
                error = null;
                switch (reader.readInt()) {
                    case 0:
                        error = WalletError.GENERAL_ERROR;
                        break;
                    case 1:
                        error = WalletError.TOPUP_REQUEST_NOT_VALID;
                        break;
                    case 2:
                        error = WalletError.WITHDRAW_REQUEST_NOT_VALID;
                        break;
                    case 3:
                        error = WalletError.COMPENSATE_REQUEST_NOT_VALID;
                        break;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isComplete() {
        // Only success is required; walletId and error may both be absent in a complete message.
        return success != null;
    }

    @Override
    public final void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException {
        Messages.read(this, reader, messageUtil);
    }

    @Override
    public final TextWriter printTo(TextWriter sb) {
        Messages.print(this, sb);
        return sb;
    }

    @Override
    public final void describe(TextWriter ts, ToStringOptions messageSafeToStringHelper) {
        ts.writeString("WalletOperationResponse{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);

            // success carries the '*' as the one required field.
            m.appendValue(success, 2, "success*");
            m.appendField(3, "walletId", walletId);
            m.appendValue(error, 4, "error");
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        return Texts.build(new WalletOperationResponseDescriptor(this, 25));
    }

}

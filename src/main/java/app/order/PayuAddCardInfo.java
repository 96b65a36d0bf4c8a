/*
 * Extends AddCardInfo with a required accountId in field 21 and its own id, 652. Fields are
 * written base-first: the inherited writeFields sends the AddCardInfo fields, then accountId
 * follows. Reading handles field 21 here and passes every other number to the base class.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.MissingFieldException;
import text.format.TextWriter;
import util.Texts;

public final class PayuAddCardInfo extends AddCardInfo {
    public String accountId;

    @Override
    public final int getId() {
        return 652;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        // Forcing another class hands the call to AddCardInfo.write. Forcing AddCardInfo writes id
        // 649 and, through the overridden writeFields, only the base fields, because the class is
        // still forced when the accountId check runs; forcing any other class throws there.
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(PayuAddCardInfo.class))
            super.write(writer, omitBaseTag, selectBaseTagForced);
        else {
            // getId() returns 652 here, so the subclass id replaces the base one.
            writer.writeInt(1, getId());
            if (selectBaseTagForced != null && selectBaseTagForced.equals(PayuAddCardInfo.class)) selectBaseTagForced = null;
            writeFields(writer, omitBaseTag, selectBaseTagForced);
        }
    }
    @Override
    public final void writeFields(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && selectBaseTagForced.equals(PayuAddCardInfo.class)) selectBaseTagForced = null;
        super.writeFields(writer, omitBaseTag, selectBaseTagForced);
        // accountId is written only when no class, or this class, was forced.
        if (selectBaseTagForced == null) {
            {
                String _accountId = accountId;
                if (_accountId == null) throw new MissingFieldException("PayuAddCardInfo", "accountId");
                writer.writeString(21, _accountId);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 21:
                accountId = reader.readString();
                break;
            default:
                // Numbers not handled here go to AddCardInfo, which returns false for any number
                // neither class knows.
                return super.readField(reader, info, fieldNumber);
        }
        return true;
    }

    @Override
    public final boolean isComplete() {
        // Complete only when the four base fields and accountId are all set.
        return super.isComplete() && accountId != null;
    }

    @Override
    public final void describe(TextWriter ts, ToStringOptions messageSafeToStringHelper) {
        ts.writeString("PayuAddCardInfo{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            // The base's full text, braces included, appears inside this class's braces, followed
            // by ', ' and then accountId.
            super.describe(ts, messageSafeToStringHelper);
            ts.writeString(", ");
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);
            m.appendStringField(21, "accountId*", accountId);
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        return Texts.build(new PayuAddCardInfoDescriptor(this, 19));
    }

}

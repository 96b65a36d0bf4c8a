/*
 * Holds a fare as message 279: required minimum, per-kilometer and flag-down amounts in fields 2,
 * 4 and 6, and optional maximum and per-hour amounts in fields 12 and 21. write emits the id and
 * then calls writeFields, which a subclass can override. readField maps each field number back
 * onto its member. isComplete checks exactly the three boxed amounts that writeFields refuses to
 * send while null.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;
import util.Texts;

public class TariffFare implements ResponseMessage {
    /**
     * Boxed Long so that null means unset: writeFields throws on null, and isComplete reports
     * false.
     */
    public Long minimumAmount;
    public Long perKilometerAmount;
    public Long flagDownAmount;
    /**
     * Primitive longs: zero means absent and is never written, so a value of 0 cannot be sent and
     * reads back the same as an absent field.
     */
    public long maximumAmount;
    public long perHourAmount;

    @Override
    public int getId() {
        return 279;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(TariffFare.class))
            throw new RuntimeException(getClass() + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 279);
        writeFields(writer, omitBaseTag, selectBaseTagForced);
    }
    public void writeFields(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        // Forcing this very class as the base tag still writes its own fields
        if (selectBaseTagForced != null && selectBaseTagForced.equals(TariffFare.class)) selectBaseTagForced = null;
        // While another class is still forced, none of these fields are written.
        if (selectBaseTagForced == null) {
            {
                // Required amounts are checked in field order. For example, with minimumAmount set
                // and perKilometerAmount null, field 2 is already in the writer when the exception
                // is thrown.
                Long _minimumAmount = minimumAmount;
                if (_minimumAmount == null) throw new MissingFieldException("TariffFare", "minimumAmount");
                writer.writeLong(2, _minimumAmount);
            }
            {
                Long _perKilometerAmount = perKilometerAmount;
                if (_perKilometerAmount == null) throw new MissingFieldException("TariffFare", "perKilometerAmount");
                writer.writeLong(4, _perKilometerAmount);
            }
            {
                Long _flagDownAmount = flagDownAmount;
                if (_flagDownAmount == null) throw new MissingFieldException("TariffFare", "flagDownAmount");
                writer.writeLong(6, _flagDownAmount);
            }
            {
                long _maximumAmount = maximumAmount;
                // For example, a maximumAmount of 500 goes out as field 12, while 0 is left out
                // and reads back as the default 0.
                if (_maximumAmount != 0) writer.writeLong(12, _maximumAmount);
            }
            {
                long _perHourAmount = perHourAmount;
                if (_perHourAmount != 0) writer.writeLong(21, _perHourAmount);
            }
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                // Repeated numbers overwrite, so the last value wins for every field.
                minimumAmount = reader.readLong();
                break;
            case 4:
                perKilometerAmount = reader.readLong();
                break;
            case 6:
                flagDownAmount = reader.readLong();
                break;
            case 12:
                maximumAmount = reader.readLong();
                break;
            case 21:
                perHourAmount = reader.readLong();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override public boolean isComplete() {
        return minimumAmount != null && perKilometerAmount != null && flagDownAmount != null;
    }

    /**
     * Final, so subclasses keep this read path and this printing, and can change only fields and
     * the description.
     */
    @Override public final void read(MessageReader reader, MessageRegistry messageUtil) throws ProtocolException {
        Messages.read(this, reader, messageUtil);
    }

    @Override public final TextWriter printTo(TextWriter sb) {
        Messages.print(this, sb);
        return sb;
    }

    @Override public void describe(TextWriter ts, ToStringOptions messageSafeToStringHelper) {
        ts.writeString("TariffFare{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);

            m.appendValue(minimumAmount, 2, "minimumAmount*");
            m.appendValue(perKilometerAmount, 4, "perKilometerAmount*");
            m.appendValue(flagDownAmount, 6, "flagDownAmount*");
            // These last two labels lack '*' because these amounts are optional.
            m.appendValue(maximumAmount, 12, "maximumAmount");
            m.appendValue(perHourAmount, 21, "perHourAmount");
            ts.writeString("}");
        }
    }

    @Override
    public String toString() {
        return Texts.build(new TariffFareDescriptor(this, 21));
    }

}

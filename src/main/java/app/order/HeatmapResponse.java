/*
 * Carries message 904: a repeated list of PolygonStats in field 2, required beginTime and
 * expireTime longs in fields 3 and 4, and an optional confidencePercentage int in field 5. write
 * emits the id and then these fields in that order, and readField fills them back one field number
 * at a time. isComplete checks only the two times, matching the only fields write insists on.
 */
package app.order;

import protocol.MessageRegistry;
import encoding.ProtoWriter;
import format.ReaderExtension;
import java.io.IOException;
import java.util.ArrayList;
import printing.ToStringOptions;
import protocol.MessageReader;
import protocol.Messages;
import protocol.MissingFieldException;
import protocol.ProtocolException;
import protocol.ResponseMessage;
import text.format.TextWriter;
import util.Texts;

public final class HeatmapResponse implements ResponseMessage {
    /**
     * Raw list of PolygonStats. Null writes no field 2, and the list stays null after reading a
     * message without polygons.
     */
    public ArrayList polygonStats;
    public Long beginTime;
    public Long expireTime;
    /**
     * Primitive, so it cannot be null: zero doubles as absent and never reaches the wire.
     */
    public int confidencePercentage;

    @Override
    public final int getId() {
        return 904;
    }

    @Override
    public final void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        if (selectBaseTagForced != null && !selectBaseTagForced.equals(HeatmapResponse.class))
            throw new RuntimeException(HeatmapResponse.class + " does not extends " + selectBaseTagForced);
        writer.writeInt(1, 904);
        if (selectBaseTagForced != null && selectBaseTagForced.equals(HeatmapResponse.class)) selectBaseTagForced = null;
        if (selectBaseTagForced == null) {
            {
                ArrayList l2 = polygonStats;
                if (l2 != null) {
                    for (Object o : l2) {
                        Class<? extends ResponseMessage> baseThisTagClass = null;
                        // With omitBaseTag set, each polygon is written with PolygonStats forced
                        // as its base class.
                        if (omitBaseTag) baseThisTagClass = PolygonStats.class;
                        writer.writeMessage(2, omitBaseTag, baseThisTagClass, (PolygonStats) o);
                    }
                }
            }
            {
                Long _beginTime = beginTime;
                // Both times are boxed so a missing one can be told apart from 0. Either being
                // null throws, and any polygons already written stay in the writer.
                if (_beginTime == null) throw new MissingFieldException("HeatmapResponse", "beginTime");
                writer.writeLong(3, _beginTime);
            }
            {
                Long _expireTime = expireTime;
                if (_expireTime == null) throw new MissingFieldException("HeatmapResponse", "expireTime");
                writer.writeLong(4, _expireTime);
            }
            {
                int _confidencePercentage = confidencePercentage;
                // Only non-zero values are sent. A sent 40 reads back as 40, while an unsent field
                // leaves the default 0, so after reading, 0 and absent look the same.
                if (_confidencePercentage != 0) writer.writeInt(5, _confidencePercentage);
            }
        }
    }

    @Override
    public final boolean readField(MessageReader reader, MessageRegistry info, int fieldNumber) throws ProtocolException {
        switch (fieldNumber) {
            case 2:
                // The list is created on the first polygon, and each field 2 appends to it in wire
                // order.
                if (polygonStats == null) polygonStats = new ArrayList();
                polygonStats.add((PolygonStats) reader.readMessage(info));
                break;
            case 3:
                beginTime = reader.readLong();
                break;
            case 4:
                expireTime = reader.readLong();
                break;
            case 5:
                confidencePercentage = reader.readInt();
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final boolean isComplete() {
        return beginTime != null && expireTime != null;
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
        ts.writeString("HeatmapResponse{");
        if (messageSafeToStringHelper.isDepthExceeded()) {
            ts.writeString("..}");
        } else {
            ReaderExtension m = new ReaderExtension(ts, messageSafeToStringHelper);
            m.appendListField(2, "polygonStats", polygonStats);
            // The starred labels mark the two required times.
            m.appendValue(beginTime, 3, "beginTime*");
            m.appendValue(expireTime, 4, "expireTime*");
            m.appendValue(confidencePercentage, 5, "confidencePercentage");
            ts.writeString("}");
        }
    }

    @Override
    public final String toString() {
        return Texts.build(new HeatmapResponseDescriptor(this, 20));
    }
}

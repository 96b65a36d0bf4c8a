package cancellation;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import model.CancelReason;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a cancellation-info request (app.order.CancellationInfoRequest): the
 * reasons it offers for cancelling the trip, one name each (field 2). The session's callers take
 * it as the list of the reasons (model.CancelReason) that the app knows.
 */
public final class CancelReasonsMessage extends PlainMessage {
    public static final int TYPE_ID = -107;

    public final List<String> reasons = new ArrayList<>();

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {reasons};
    }

    /** The reasons offered that the app knows, in the order given. */
    public List<CancelReason> toReasons() {
        List<CancelReason> known = new ArrayList<>();
        for (String name : reasons) {
            for (CancelReason reason : CancelReason.values()) {
                if (reason.name().equals(name)) {
                    known.add(reason);
                }
            }
        }
        return known;
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        for (String reason : reasons) {
            writer.writeString(2, reason);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        reasons.add(reader.readString());
        return true;
    }
}

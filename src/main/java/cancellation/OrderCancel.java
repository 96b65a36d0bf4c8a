package cancellation;

import api.PlainMessage;

import encoding.ProtoWriter;

import java.io.IOException;

import model.CancelReason;
import model.CancelStage;
import model.CardRef;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The request that cancels an order on the backend: the order, why and at which stage it is
 * cancelled, and the passenger's own text (null for none). On the wire: the order's id (field 2),
 * the reason's name (3), the stage's name (4), the text (5) and whether the passenger accepts the
 * cancellation fee (6, set only when they do); the backend answers with a model.CancelResult.
 */
public final class OrderCancel extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -105;

    public CardRef orderId;
    public CancelRequest request;
    public String comment;
    /** Whether the passenger accepts the cancellation fee (cancels without the commission waived). */
    public boolean withoutCommission;

    /** An empty request, which the wire reader fills. */
    public OrderCancel() {
    }

    public OrderCancel(CardRef orderId, CancelRequest request, String comment) {
        this.orderId = orderId;
        this.request = request;
        this.comment = comment;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {orderId, request != null ? request.reason : null, request != null ? request.stage : null, comment, withoutCommission};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (orderId != null) {
            writer.writeMessage(2, false, null, orderId);
        }
        if (request != null && request.reason != null) {
            writer.writeString(3, request.reason.name());
        }
        if (request != null && request.stage != null) {
            writer.writeString(4, request.stage.name());
        }
        if (comment != null) {
            writer.writeString(5, comment);
        }
        if (withoutCommission) {
            writer.writeBoolean(6, true);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        CancelReason reason = request != null ? request.reason : null;
        CancelStage stage = request != null ? request.stage : null;
        if (fieldNumber == 2) {
            orderId = (CardRef) reader.readMessage(registry);
            return true;
        } else if (fieldNumber == 3) {
            reason = CancelReason.valueOf(reader.readString());
        } else if (fieldNumber == 4) {
            stage = CancelStage.valueOf(reader.readString());
        } else if (fieldNumber == 5) {
            comment = reader.readString();
            return true;
        } else if (fieldNumber == 6) {
            withoutCommission = reader.readBoolean();
            return true;
        } else {
            return false;
        }
        request = new CancelRequest(reason, stage);
        return true;
    }
}

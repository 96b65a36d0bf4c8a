package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The request that creates the passenger's wallet (an app.api.WalletRequest in its message): the
 * account's id as text (field 2, left out when not known). The backend answers with an
 * app.order.WalletOperationResponse that names the wallet.
 */
public final class WalletCreateMessage extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -170;

    public String accountId;

    public WalletCreateMessage() {
    }

    public WalletCreateMessage(app.api.WalletRequest request) {
        this.accountId = request.accountId == null ? null
                : request.accountId instanceof model.CardRef ref ? ref.value : String.valueOf(request.accountId);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {accountId};
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (accountId != null) {
            writer.writeString(2, accountId);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        if (fieldNumber != 2) {
            return false;
        }
        accountId = reader.readString();
        return true;
    }
}

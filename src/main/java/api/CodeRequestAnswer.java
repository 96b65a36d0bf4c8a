package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a {@link CodeRequestMessage}: the status of the request (field 2, an
 * app.model.VerificationStatus ordinal), how many digits the code has (3), how long until it can be
 * asked for again in milliseconds (4), how many more times it can be asked for (5), and the error
 * of the request (6, an app.model.VerificationError name; absent for none). The session gives it
 * to its callers as a model.VerificationResponse.
 */
public final class CodeRequestAnswer extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -370;

    public int status;
    public int codeLength;
    public long retryDelay;
    public int retryCount;
    public String error;

    public CodeRequestAnswer() {
    }

    public CodeRequestAnswer(app.model.VerificationStatus status, int codeLength, long retryDelay, int retryCount) {
        this.status = status.ordinal();
        this.codeLength = codeLength;
        this.retryDelay = retryDelay;
        this.retryCount = retryCount;
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    protected Object[] fields() {
        return new Object[] {status, codeLength, retryDelay, retryCount, error};
    }

    /** The answer as the code requests read it. */
    public model.VerificationResponse toResponse() {
        app.model.VerificationStatus[] statuses = app.model.VerificationStatus.values();
        return new model.VerificationResponse(status >= 0 && status < statuses.length ? statuses[status] : app.model.VerificationStatus.NONE,
                codeLength, retryDelay, retryCount, error != null ? app.model.VerificationError.valueOf(error) : null);
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        writer.writeEnum(2, status);
        writer.writeInt(3, codeLength);
        writer.writeLong(4, retryDelay);
        writer.writeInt(5, retryCount);
        if (error != null) {
            writer.writeString(6, error);
        }
    }

    @Override
    public boolean readField(MessageReader reader, MessageRegistry registry, int fieldNumber) throws IOException {
        switch (fieldNumber) {
            case 2:
                status = reader.readInt();
                return true;
            case 3:
                codeLength = reader.readInt();
                return true;
            case 4:
                retryDelay = reader.readLong();
                return true;
            case 5:
                retryCount = reader.readInt();
                return true;
            case 6:
                error = reader.readString();
                return true;
            default:
                return false;
        }
    }
}

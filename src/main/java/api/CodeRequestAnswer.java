package api;

import encoding.ProtoWriter;

import java.io.IOException;

import protocol.MessageReader;
import protocol.MessageRegistry;

/**
 * The backend's answer to a {@link CodeRequestMessage}: the request's status (field 2, the name of
 * an app.model.VerificationStatus), how many digits the code has (3; 0 when it does not say), how
 * long until the code can be asked for again (4, milliseconds), how many more times it can be
 * asked for (5) and the request's error (6, the name of an app.model.VerificationError; none for
 * none). The session gives it to the sign-in as a model.VerificationResponse.
 */
public final class CodeRequestAnswer extends PlainMessage {
    /** The first commit names no type id for it; negative ids lie outside the server's. */
    public static final int TYPE_ID = -390;

    public String status;
    public int codeLength;
    public long retryDelay;
    public int retryCount;
    public String error;

    public CodeRequestAnswer() {
    }

    public CodeRequestAnswer(String status, int codeLength, long retryDelay, int retryCount) {
        this.status = status;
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

    /** The answer as the sign-in reads it. */
    public model.VerificationResponse toResponse() {
        return new model.VerificationResponse(
                status != null ? app.model.VerificationStatus.valueOf(status) : app.model.VerificationStatus.NONE,
                codeLength, retryDelay, retryCount,
                error != null ? app.model.VerificationError.valueOf(error) : null);
    }

    @Override
    public void write(ProtoWriter writer, boolean omitBaseTag, Class selectBaseTagForced) throws IOException {
        checkClass(selectBaseTagForced);
        writer.writeInt(1, TYPE_ID);
        if (status != null) {
            writer.writeString(2, status);
        }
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
                status = reader.readString();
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

package protocol;

import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf-style wire data: each field is a varint tag (field number and wire type) followed
 * by a varint or a length-delimited value. A nested message is length-delimited and starts with
 * its type id.
 */
public final class MessageReader {
    static final int VARINT = 0;
    static final int FIXED64 = 1;
    static final int LENGTH_DELIMITED = 2;
    static final int FIXED32 = 5;

    private final byte[] data;
    private int position;
    /** The end of the message being read; nested messages narrow it while they are read. */
    private int limit;
    private int wireType = -1;

    public MessageReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Reads the next field's tag and returns its field number, or 0 at the end of the message. */
    public int readTag() throws ProtocolException {
        if (position >= limit) {
            wireType = -1;
            return 0;
        }
        long tag = readVarint();
        int fieldNumber = (int) (tag >>> 3);
        if (fieldNumber <= 0) throw new ProtocolException("Invalid field number " + fieldNumber);
        wireType = (int) (tag & 7);
        return fieldNumber;
    }

    /** Skips the value of the field whose tag was read last. */
    public void skipField() throws ProtocolException {
        switch (wireType) {
            case VARINT:
                readVarint();
                break;
            case FIXED64:
                skip(8);
                break;
            case LENGTH_DELIMITED:
                skip(readLength());
                break;
            case FIXED32:
                skip(4);
                break;
            default:
                throw new ProtocolException("Unsupported wire type " + wireType);
        }
    }

    public int readInt() throws ProtocolException {
        expect(VARINT);
        return (int) readVarint();
    }

    public long readLong() throws ProtocolException {
        expect(VARINT);
        return readVarint();
    }

    public boolean readBoolean() throws ProtocolException {
        expect(VARINT);
        return readVarint() != 0;
    }

    /** A double, sent as its eight IEEE 754 bytes, low byte first. */
    public double readDouble() throws ProtocolException {
        expect(FIXED64);
        int start = position;
        skip(8);
        long bits = 0;
        for (int i = 7; i >= 0; i--) bits = (bits << 8) | (data[start + i] & 0xffL);
        return Double.longBitsToDouble(bits);
    }

    /** A byte string, as sent. */
    public byte[] readBytes() throws ProtocolException {
        expect(LENGTH_DELIMITED);
        int length = readLength();
        byte[] value = java.util.Arrays.copyOfRange(data, position, position + length);
        position += length;
        return value;
    }

    public String readString() throws ProtocolException {
        expect(LENGTH_DELIMITED);
        int length = readLength();
        String value = new String(data, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /**
     * Reads a nested message: its type id picks the message class from the registry, then its
     * fields are read into a new instance of that class.
     */
    public ResponseMessage readMessage(MessageRegistry info) throws ProtocolException {
        expect(LENGTH_DELIMITED);
        int length = readLength();
        int outerLimit = limit;
        limit = position + length;
        try {
            return readTypedMessage(info);
        } finally {
            position = limit;
            limit = outerLimit;
            wireType = LENGTH_DELIMITED;
        }
    }

    /** Reads a whole message from the current position: its type id, then its fields. */
    public ResponseMessage readTypedMessage(MessageRegistry info) throws ProtocolException {
        if (readTag() != 1) throw new ProtocolException("Message does not start with its type id");
        ResponseMessage message = info.newMessage(readInt());
        message.read(this, info);
        return message;
    }

    private void expect(int type) throws ProtocolException {
        if (wireType != type) throw new ProtocolException("Wire type " + wireType + " where " + type + " was expected");
    }

    private int readLength() throws ProtocolException {
        long length = readVarint();
        if (length < 0 || length > limit - position) throw new ProtocolException("Truncated message");
        return (int) length;
    }

    private void skip(int count) throws ProtocolException {
        if (count > limit - position) throw new ProtocolException("Truncated message");
        position += count;
    }

    private long readVarint() throws ProtocolException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position >= limit) throw new ProtocolException("Truncated message");
            byte b = data[position++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) return value;
        }
        throw new ProtocolException("Malformed varint");
    }
}

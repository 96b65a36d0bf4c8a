package encoding;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import protocol.ResponseMessage;

/**
 * Writes protobuf-style wire data: each field is a varint tag (field number and wire type)
 * followed by a varint or a length-delimited value.
 */
public final class ProtoWriter {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH_DELIMITED = 2;

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public void writeInt(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, VARINT);
        // Negative ints are sign-extended to ten bytes, as protobuf's int32 does.
        writeVarint(value);
    }

    public void writeLong(int fieldNumber, long value) throws IOException {
        writeTag(fieldNumber, VARINT);
        writeVarint(value);
    }

    public void writeBoolean(int fieldNumber, boolean value) throws IOException {
        writeTag(fieldNumber, VARINT);
        writeVarint(value ? 1 : 0);
    }

    /** Writes a double as its eight IEEE 754 bytes, low byte first. */
    public void writeDouble(int fieldNumber, double value) throws IOException {
        writeTag(fieldNumber, FIXED64);
        long bits = Double.doubleToRawLongBits(value);
        for (int i = 0; i < 8; i++) out.write((int) (bits >>> (8 * i)) & 0xff);
    }

    /** Writes an enum by its wire value. */
    public void writeEnum(int fieldNumber, int value) throws IOException {
        writeInt(fieldNumber, value);
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        writeBytes(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Writes a nested message, type id first, as a length-delimited field. */
    public void writeMessage(int fieldNumber, boolean omitBaseTag, Class baseClass, ResponseMessage message) throws IOException {
        ProtoWriter nested = new ProtoWriter();
        message.write(nested, omitBaseTag, baseClass);
        writeBytes(fieldNumber, nested.toByteArray());
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /** Writes a byte string as a length-delimited field. */
    public void writeBytes(int fieldNumber, byte[] bytes) {
        writeTag(fieldNumber, LENGTH_DELIMITED);
        writeVarint(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private void writeTag(int fieldNumber, int wireType) {
        writeVarint(((long) fieldNumber << 3) | wireType);
    }

    private void writeVarint(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}

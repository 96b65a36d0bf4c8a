package app.encoding;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.function.Function;

/**
 * Writes a record's fields, in order, into bytes from which its hash is taken. The format version
 * goes first; each field is written with a marker and a length, so a null and an empty text, or
 * ("ab", "c") and ("a", "bc"), give different bytes.
 */
public final class Serialization {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);

    public Serialization(int version) {
        write(() -> out.writeInt(version));
    }

    /** Appends the value's text (enums by name, numbers in decimal), or a null marker. */
    public final void append(Object value) {
        if (value == null) {
            write(() -> out.writeByte(0));
        } else {
            appendBytes(String.valueOf(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Appends the SHA-256 digest of the bytes that bytesOf gives for value (a config's serialized
     * form), or a null marker when value is null.
     */
    public final void appendHashed(Object value, Function bytesOf) {
        if (value == null) {
            write(() -> out.writeByte(0));
        } else {
            appendBytes(sha256((byte[]) bytesOf.apply(value)));
        }
    }

    /** The bytes written so far. */
    public final byte[] build() {
        return bytes.toByteArray();
    }

    /** The SHA-256 digest of data. */
    public static byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void appendBytes(byte[] data) {
        write(() -> {
            out.writeByte(1);
            out.writeInt(data.length);
            out.write(data);
        });
    }

    private interface Write {
        void run() throws IOException;
    }

    private void write(Write write) {
        try {
            write.run();
        } catch (IOException e) {
            // A ByteArrayOutputStream does not fail.
            throw new IllegalStateException(e);
        }
    }
}

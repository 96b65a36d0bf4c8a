package encoding;

import java.util.Base64;

/** Turns bytes into text that a URL can carry; DEFAULT is Base64 (standard alphabet, padded). */
public final class TextEncoding {
    public static final TextEncoding DEFAULT = new TextEncoding(Base64.getEncoder());

    private final Base64.Encoder encoder;

    private TextEncoding(Base64.Encoder encoder) {
        this.encoder = encoder;
    }

    public String encode(byte[] data) {
        return encoder.encodeToString(data);
    }
}

package util;

import java.io.IOException;
import java.util.Base64;

/** Text helpers for values that cross the UI and the network: typed codes and Base64 bytes. */
public final class EncodingUtils {
    private EncodingUtils() {}

    /** The typed text with surrounding blanks removed; null when nothing was typed. */
    public static String wrapText(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /** The bytes as standard Base64 text (with padding). */
    public static String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }

    /** The bytes that the Base64 text stands for; text that is not Base64 is an IOException. */
    public static byte[] decode(String text) throws IOException {
        try {
            return Base64.getDecoder().decode(text.trim());
        } catch (IllegalArgumentException e) {
            throw new IOException("not Base64: " + text, e);
        }
    }
}

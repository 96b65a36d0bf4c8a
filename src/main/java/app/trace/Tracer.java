package app.trace;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

/** Hashing and JSON helpers for the user data that the event logger sends. */
public final class Tracer {
    private Tracer() {
    }

    /** The SHA-256 of the text as lower-case hex, or null when the digest is unavailable. */
    public static String sha256hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                out.append(String.format("%02x", b & 0xff));
            }
            return out.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /** The map as a JSON object's text. */
    public static String mapToJsonString(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}

package app.client;

import app.cipher.CipherStrategy;
import app.dns.tls.TlsStrategy;

import java.util.Base64;

/** Reading the connection settings of a server url record, as the url lists write them. */
public final class ClientUtils {
    private ClientUtils() {
    }

    /** The object; a NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }

    /** The TLS strategy named by text ("all_supported", "strict_v13", ...); null for no text. */
    public static TlsStrategy parseTlsStrategy(String text) {
        if (text == null) {
            return null;
        }
        switch (text) {
            case "all_supported":
                return TlsStrategy.ALL_SUPPORTED;
            case "all_supported_safe_or_supported":
                return TlsStrategy.ALL_SUPPORTED_SAFE_OR_SUPPORTED;
            case "all_supported_safe_or_default":
                return TlsStrategy.ALL_SUPPORTED_SAFE_OR_DEFAULT;
            case "strict_v13":
                return TlsStrategy.STRICT_V13;
            default:
                return TlsStrategy.DEFAULT;
        }
    }

    /** The cipher strategy named by text; the intersection with the supported suites otherwise. */
    public static CipherStrategy parseStrategy(String text) {
        if (text == null) {
            return CipherStrategy.INTERSECTION_WITH_SUPPORTED_OR_DEFAULT;
        }
        switch (text) {
            case "if_all_supported_or_default":
                return CipherStrategy.IF_ALL_SUPPORTED_OR_DEFAULT;
            case "if_all_supported_or_abort":
                return CipherStrategy.IF_ALL_SUPPORTED_OR_ABORT;
            case "intersection_with_default_or_default":
                return CipherStrategy.INTERSECTION_WITH_DEFAULT_OR_DEFAULT;
            default:
                return CipherStrategy.INTERSECTION_WITH_SUPPORTED_OR_DEFAULT;
        }
    }

    /**
     * The certificate public-key hashes of text: base64 hashes separated by "|"; null when one of
     * them is not base64 or none is given.
     */
    public static byte[][] decodeHashes(String text) {
        String[] parts = text.split("\\|");
        byte[][] hashes = new byte[parts.length][];
        try {
            for (int i = 0; i < parts.length; i++) {
                hashes[i] = Base64.getMimeDecoder().decode(parts[i].trim());
            }
        } catch (IllegalArgumentException e) {
            return null;
        }
        return hashes.length > 0 ? hashes : null;
    }
}

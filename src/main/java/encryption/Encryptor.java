package encryption;

/**
 * Encrypts texts for the server with a key the server gives (Base64 text in, Base64 text out),
 * and hands out the client's own key.
 */
public interface Encryptor {
    String encrypt(String value, String encodedKey);

    /** The client's key, as Base64 text. */
    String getEncodedKey();
}

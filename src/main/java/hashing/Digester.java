package hashing;

/**
 * Makes the digest (hash) of some bytes.
 */
public interface Digester {
    byte[] hashBytes(byte[] data);
}

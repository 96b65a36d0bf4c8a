package hashing;

/** Hashes bytes. */
public interface Digester {
    byte[] hashBytes(byte[] data);
}

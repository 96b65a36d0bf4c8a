package app.crypto;

import app.security.KeyHolder;

import java.security.Key;
import java.util.function.Supplier;

/**
 * Holds the AES key that payment pages are encrypted with: the provider gives the key when it is
 * needed.
 */
public final class AesKeyHolder implements KeyHolder {
    public final Supplier<Key> keyProvider;

    public AesKeyHolder(Supplier<Key> keyProvider) {
        this.keyProvider = keyProvider;
    }
}

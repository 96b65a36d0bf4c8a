package app.cipher;

/**
 * One cipher suite of a cipher sequence, by its IANA code (for example 4865 for
 * TLS_AES_128_GCM_SHA256).
 */
public final class SequenceItem {
    public final int value;

    public SequenceItem(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SequenceItem && ((SequenceItem) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}

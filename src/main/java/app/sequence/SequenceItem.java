package app.sequence;

/**
 * A TLS cipher suite that a server URL record's permutation entries may order, named as in the
 * IANA registry; value is the suite's code (the numbers that the "suite" setting lists, joined by
 * "-").
 */
public enum SequenceItem {
    TLS_AES_128_GCM_SHA256(0x1301),
    TLS_AES_256_GCM_SHA384(0x1302),
    TLS_CHACHA20_POLY1305_SHA256(0x1303),
    TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256(0xc02b),
    TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256(0xc02f),
    TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384(0xc02c),
    TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384(0xc030),
    TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256(0xcca9),
    TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256(0xcca8),
    TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA(0xc013),
    TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA(0xc014),
    TLS_RSA_WITH_AES_128_GCM_SHA256(0x009c),
    TLS_RSA_WITH_AES_256_GCM_SHA384(0x009d),
    TLS_RSA_WITH_AES_128_CBC_SHA(0x002f),
    TLS_RSA_WITH_AES_256_CBC_SHA(0x0035),
    TLS_RSA_WITH_3DES_EDE_CBC_SHA(0x000a);

    public final int value;

    SequenceItem(int value) {
        this.value = value;
    }

    /** The suite with the given IANA code, or null when it is not one of these. */
    public static SequenceItem fromValue(int value) {
        for (SequenceItem item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }

    /** The suites by code, built on first use (SwitchFunction 26 looks codes up in it). */
    public static java.util.Map<Integer, SequenceItem> byCode;
}

package app.dns.tls;

/**
 * Which TLS versions and cipher suites a server connection may use; a server URL record names one
 * ("default", "all_supported", "all_supported_safe_or_supported", "all_supported_safe_or_default",
 * "strict_v13", in this order).
 */
public enum TlsStrategy {
    DEFAULT,
    ALL_SUPPORTED,
    ALL_SUPPORTED_SAFE_OR_SUPPORTED,
    ALL_SUPPORTED_SAFE_OR_DEFAULT,
    STRICT_V13
}

package app.cipher;

/**
 * What a connection does with a cipher ordering whose suites the platform does not all support;
 * the JSON names are "intersection_with_supported_or_default", "if_all_supported_or_default",
 * "if_all_supported_or_abort" and "intersection_with_default_or_default", in this order.
 */
public enum CipherStrategy {
    INTERSECTION_WITH_SUPPORTED_OR_DEFAULT,
    IF_ALL_SUPPORTED_OR_DEFAULT,
    IF_ALL_SUPPORTED_OR_ABORT,
    INTERSECTION_WITH_DEFAULT_OR_DEFAULT
}

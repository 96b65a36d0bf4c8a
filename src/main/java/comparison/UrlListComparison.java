package comparison;

/**
 * The comparison of the stored server URLs with the URLs for connection; an RxFunctionAdapter
 * made from it (mode 16) tells whether the two lists match pair by pair.
 */
public final class UrlListComparison {
}

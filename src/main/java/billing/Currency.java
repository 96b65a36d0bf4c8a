package billing;

/**
 * The kind of gateway a merchant offers (the first key of its gateway index). The constants come
 * with the code that names them.
 */
public enum Currency {
    /** Card gateways (the wallet repository reads a merchant's card gateways under it). */
    BY_CARD
}

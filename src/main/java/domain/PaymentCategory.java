package domain;

/**
 * The group that a payment method is listed under in the wallet (the key by which the methods are
 * grouped before they are shown).
 */
public enum PaymentCategory {
}

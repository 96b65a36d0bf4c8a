package api;

/** The data of a charge by a linked wallet: it has none of its own (an empty JSON object). */
public final class LinkedWalletPaymentData {
}

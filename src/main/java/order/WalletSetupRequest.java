package order;

import model.CardRef;

/**
 * The request that sets up the passenger's wallet for a top-up: the wallet (payment reference)
 * that the top-up goes to.
 */
public final class WalletSetupRequest {
    public CardRef cardId;
}

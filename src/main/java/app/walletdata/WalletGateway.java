package app.walletdata;

import io.reactivex.rxjava3.core.Single;

import model.CardRef;

/**
 * The backend's wallet gateway: loads the payment sources of the wallet behind a card.
 */
public interface WalletGateway {
    /** The wallet's payment details for the card (a {@code PaymentWrapper} around {@code PaymentDetails}). */
    Single load(CardRef card);
}

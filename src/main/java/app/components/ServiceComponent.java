package app.components;

import app.cards.RecaptchaPlatform;
import app.dispatch8.WalletRepository;

/**
 * The payment services that a screen's scope gives the post-trip payment screen: the card masker
 * with the trips' events, and the repository of the cards' payment keys.
 */
public final class ServiceComponent {
    private final RecaptchaPlatform cardMasker;
    private final WalletRepository tokenRepository;

    public ServiceComponent(RecaptchaPlatform cardMasker, WalletRepository tokenRepository) {
        this.cardMasker = cardMasker;
        this.tokenRepository = tokenRepository;
    }

    public RecaptchaPlatform cardMasker() {
        return cardMasker;
    }

    public WalletRepository tokenRepository() {
        return tokenRepository;
    }
}

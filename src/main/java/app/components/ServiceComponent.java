package app.components;

import app.cards.RecaptchaPlatform;
import app.tokens.TokenRepository;

/**
 * The payment services that a screen's scope gives the post-trip payment screen: the card masker
 * with the trips' events, and the repository of the cards' payment keys.
 */
public final class ServiceComponent {
    private final RecaptchaPlatform cardMasker;
    private final TokenRepository tokenRepository;

    public ServiceComponent(RecaptchaPlatform cardMasker, TokenRepository tokenRepository) {
        this.cardMasker = cardMasker;
        this.tokenRepository = tokenRepository;
    }

    public RecaptchaPlatform cardMasker() {
        return cardMasker;
    }

    public TokenRepository tokenRepository() {
        return tokenRepository;
    }
}

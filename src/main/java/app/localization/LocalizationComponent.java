package app.localization;

import app.factory.CardRepository;

import core.CoreComponent;

import java.util.function.Supplier;

/**
 * The payment screens' part of a screen's modules: the store of the passenger's payment methods,
 * the app-wide component, and the factory of the payment flows' repositories.
 */
public final class LocalizationComponent {
    public final CoreComponent component;
    public final RequestsFactory requestsFactory;
    /** Gives the network.NetworkClient that the app's events go out through; set with the app graph. */
    public Supplier<?> eventSinkProvider;
    /** The app graph (an app.dagger.AppComponent) this component was made in; set with the app graph. */
    public Object appComponent;
    /** The store of the passenger's payment methods (an app.deck.DeckHolder: the saved cards and their actions). */
    private final Object paymentMethodStore;

    public LocalizationComponent(CoreComponent component, Object paymentMethodStore, CardRepository cardRepository) {
        this.component = component;
        this.paymentMethodStore = paymentMethodStore;
        this.requestsFactory = new RequestsFactory(cardRepository);
    }

    /** The store of the passenger's payment methods (its cards are the deck the cards screen shows). */
    @SuppressWarnings("unchecked")
    public <T> T getPaymentMethodStore() {
        return (T) paymentMethodStore;
    }

    /** Gives the repositories of the payment flows. */
    public static final class RequestsFactory {
        private final CardRepository cardRepository;

        public RequestsFactory(CardRepository cardRepository) {
            this.cardRepository = cardRepository;
        }

        /** Opens the screens of the card flows (adding a card). */
        public CardRepository getCardRepository() {
            return cardRepository;
        }
    }
}

package payments;

/** The screen of the passenger's payment methods; its repository keeps the saved cards' store. */
public class PaymentMethodsScreen {
    public final Repository repository;

    public PaymentMethodsScreen(Repository repository) {
        this.repository = repository;
    }

    /** Where the payment methods come from: store is the cards.CardStore of the saved cards. */
    public static final class Repository {
        public final Object store;

        public Repository(Object store) {
            this.store = store;
        }
    }
}

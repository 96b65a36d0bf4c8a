package platform;

/**
 * Hands out the service that a wallet top-up step reads ({@code data}, also named
 * {@code service}, and {@code client} where a card check reads its client); the kind tells which gateway's service it holds (0 when not told). Holding
 * the passenger's saved cards (a deck.DeckStore), it gives them and finds the one to pay with.
 */
public final class RecaptchaPlatform extends app.platform.WalletGatewayHolder {
    public final Object data;
    public final Object service;
    public final Object client;
    public final int kind;
    /** Whether the platform collects data; switched by remote config. */
    private boolean enabled = true;

    public RecaptchaPlatform(Object data) {
        this(data, 0);
    }

    public RecaptchaPlatform(Object data, int kind) {
        // The held service is also the gateway that wallet requests (app.dispatch8.RequestMapper) go through.
        super(data);
        this.data = data;
        this.service = data;
        this.client = data;
        this.kind = kind;
    }

    /** The passenger's saved cards (the held store's groups of payment methods), now and after each change. */
    public io.reactivex.rxjava3.core.Observable observeCards() {
        deck.DeckStore cards = (deck.DeckStore) data;
        return cards.storage.changes.startWithItem(cards.getCards());
    }

    /**
     * The first saved payment method that is filed under one of the gateways (model.CardRefs;
     * null or none finds nothing), or null.
     */
    public app.paymentmethods.PaymentMethodEntry find(java.util.List gateways) {
        if (gateways == null) {
            return null;
        }
        for (Object group : ((deck.DeckStore) data).getCards()) {
            for (Object entry : (java.util.Collection) group) {
                app.paymentmethods.PaymentMethodEntry method = (app.paymentmethods.PaymentMethodEntry) entry;
                for (Object gateway : gateways) {
                    if (java.util.Objects.equals(method.getChatId(), ((model.CardRef) gateway).value)) {
                        return method;
                    }
                }
            }
        }
        return null;
    }

    /** Switches data collection on or off. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}

package delivery;

import app.factory.CardRepository;

import java.util.function.Supplier;

/** The wallet's onboarding as a child screen of the order screen (the child is this request). */
public final class WalletOnboarding implements Supplier<Object> {
    public final CardRepository repository;

    public WalletOnboarding(CardRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object get() {
        return this;
    }
}

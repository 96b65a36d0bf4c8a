package delivery;

import app.factory.CardRepository;

import java.util.function.Supplier;

/**
 * A child screen the order screen opens before the wallet, by kind: 6 the wallet's introduction
 * (its onboarding, NavigationPresenter mode 1, as the main menu makes it: app.factory.ScreenSupplier 11).
 */
public final class DeliveryAction implements Supplier<Object> {
    public final CardRepository repository;
    public final int kind;

    public DeliveryAction(CardRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 6) {
            throw new IllegalStateException("DeliveryAction kind " + kind);
        }
        return new app.factory.ScreenSupplier(repository, 11).get();
    }
}

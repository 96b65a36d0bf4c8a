package delivery;

import app.factory.CardRepository;

import java.util.function.Supplier;

/** A child screen the order screen opens before the wallet's onboarding, by kind: 6 the wallet's introduction. */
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
        return this;
    }
}

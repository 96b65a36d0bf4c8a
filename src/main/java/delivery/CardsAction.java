package delivery;

import app.factory.CardRepository;

import java.util.List;
import java.util.function.Supplier;

/**
 * A child screen about the passenger's cards, by kind: 2 adding a card, given the order's cards
 * (null when the order has none).
 */
public final class CardsAction implements Supplier<Object> {
    public final CardRepository repository;
    public final List<?> cards;
    public final int kind;

    public CardsAction(CardRepository repository, List<?> cards, int kind) {
        this.repository = repository;
        this.cards = cards;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 2) {
            throw new IllegalStateException("CardsAction kind " + kind);
        }
        return this;
    }
}

package cards;

/** What the trip screen reads of the passenger's saved cards: their {@link #store}. */
public final class CardsUseCase {
    public final CardStore store;

    public CardsUseCase(CardStore store) {
        this.store = store;
    }
}

package app.trips;

import io.reactivex.rxjava3.functions.Function;

import java.util.Optional;

/**
 * Maps the trip's selected card (an Optional) to the preference key its default tip is kept under:
 * the card's text followed by "_defaultTipsTag", or "defaultTipsTag" when no card is selected.
 * Kind 0 is the only kind the app graph builds.
 */
public final class TipsFilter implements Function<Object, String> {
    public final TipsStore store;
    public final int kind;

    public TipsFilter(TipsStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public String apply(Object selectedCard) {
        if (kind != 0) {
            throw new IllegalStateException("Unknown tips key kind " + kind);
        }
        Object card = ((Optional<?>) selectedCard).orElse(null);
        return card != null ? card.toString().concat("_defaultTipsTag") : "defaultTipsTag";
    }
}

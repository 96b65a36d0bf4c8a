package transforms;

import io.reactivex.rxjava3.functions.Function;

import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Maps a store's cards by kind: 10 takes the stored cards (a map by wallet, as app.card.CardStore
 * gives it) to the set of their values.
 */
public final class CardsTransform implements Function {
    public final int kind;

    public CardsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 10) {
            throw new IllegalStateException("CardsTransform kind " + kind);
        }
        return new LinkedHashSet(((Map) value).values());
    }
}

package checkout;

import java.util.ArrayList;
import java.util.Collection;

import io.reactivex.rxjava3.functions.Function;

/** Maps a change of the saved cards, by kind: 8 the whole collection after the change, as a list. */
public final class CardMapper implements Function<Object, Object> {
    public final int kind;

    public CardMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object change) {
        switch (kind) {
            case 8:
                return new ArrayList<>((Collection<?>) change);
            default:
                throw new IllegalStateException("CardMapper kind " + kind);
        }
    }
}

package mappers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Stream functions over backend answers, chosen by kind: 20 turns the result list of a lookup
 * into a Maybe that is empty when nothing was found; 15 gives the best (first) result of a point
 * lookup.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                // The purchase token of an entitlement (one that matched the product asked for).
                return ((app.billing.Entitlement) value).purchaseToken;
            case 8:
                // A card the backend did not confirm can't pay.
                return ((entities.CardCheckResult) value).valid ? proto.CheckStatus.OK : proto.CheckStatus.INVALID;
            case 20:
                List results = (List) value;
                return results == null || results.isEmpty() ? Maybe.empty() : Maybe.just(results);
            case 15: {
                // The best match of a point lookup: the first of its results.
                List found = (List) value;
                if (found == null || found.isEmpty()) {
                    throw new java.util.NoSuchElementException("Nothing found at the point");
                }
                return found.get(0);
            }
            default:
                throw new IllegalStateException("Unknown mapper " + kind);
        }
    }
}

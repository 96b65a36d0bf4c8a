package mappers;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Stream functions over backend answers, chosen by kind: 20 turns the result list of a lookup
 * into a Maybe that is empty when nothing was found; 2 gives the purchase token of an entitlement.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 20:
                List results = (List) value;
                return results == null || results.isEmpty() ? Maybe.empty() : Maybe.just(results);
            case 2:
                return ((app.billing.Entitlement) value).purchaseToken;
            default:
                throw new IllegalStateException("Unknown mapper " + kind);
        }
    }
}

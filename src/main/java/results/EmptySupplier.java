package results;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Supplier;

/**
 * What a request's stream gives when the request ends with no answer; kind 0 gives nothing (an
 * empty Maybe).
 */
public final class EmptySupplier implements Supplier {
    public final int kind;

    public EmptySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
            default:
                return Maybe.empty();
        }
    }
}

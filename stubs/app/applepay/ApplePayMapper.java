// Stand-in for the reading of an Apple Pay payment's outcome that the backend pushes (payments through Stripe), which can't be had here.
package app.applepay;

import io.reactivex.rxjava3.functions.Function;

import utils.Pair;

/** By kind: 6 the outcome of a trip's Apple Pay payment, out of a pushed message (a Pair of trip id and what it says). */
public final class ApplePayMapper implements Function<Object, Object> {
    public final int kind;

    public ApplePayMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object message) {
        if (kind != 6) {
            throw new IllegalStateException("ApplePayMapper kind " + kind);
        }
        return ((Pair) message).second;
    }
}

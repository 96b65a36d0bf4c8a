package combiners;

import io.reactivex.rxjava3.functions.BiFunction;

import utils.Pair;

/**
 * Puts the latest values of two streams together: kind 9 the passenger's coupons with the order
 * they are shown for (an app.util.FeedGroup, as app.payment.CouponConsumer 0 reads it), kind 15 a card's filtered history with its whole history, kind 24 the geocoder's setting with the
 * default place of the order screen's addresses.
 */
public final class PairCombiner implements BiFunction {
    public final int kind;

    public PairCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 9:
                return new app.util.FeedGroup(first, second);
            case 15:
            case 24:
                return new Pair(first, second);
            default:
                throw new IllegalStateException("No combiner of kind " + kind);
        }
    }
}

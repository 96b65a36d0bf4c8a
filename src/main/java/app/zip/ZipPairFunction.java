package app.zip;

import app.pairs.ResultPair;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Pairs two answers that a payment screen waits for together, by kind: 3 the order's cards and its
 * payment selection, 4 the two wallet checks.
 */
public final class ZipPairFunction implements BiFunction<Object, Object, Object> {
    public final int kind;

    public ZipPairFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        switch (kind) {
            case 3:
            case 4:
                return new ResultPair(first, second);
            default:
                throw new IllegalStateException("ZipPairFunction kind " + kind);
        }
    }
}

// Stand-in for the steps of an Apple Pay payment (the charge of the wallet's token, natively or through Stripe), which can't be had here.
package app.applepay;

import app.order.ApplePayConfig;

import domain.Payable;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

import requests.RequestError;

import trips.Trip;

/**
 * The steps of an Apple Pay payment of a trip, by kind: 0 and 3 take the wallet's answer to a
 * charge (through Stripe, natively), 2 and 4 pay the amount with it. Every step is declined here.
 */
public final class ApplePayStep implements Function {
    public final ApplePayHandler handler;
    public final Payable amount;
    public final ApplePayConfig config;
    public final Trip trip;
    public final int kind;

    public ApplePayStep(ApplePayHandler handler, int kind) {
        this(handler, null, null, null, kind);
    }

    public ApplePayStep(ApplePayHandler handler, Payable amount, ApplePayConfig config, Trip trip, int kind) {
        this.handler = handler;
        this.amount = amount;
        this.config = config;
        this.trip = trip;
        this.kind = kind;
    }

    @Override
    public Object apply(Object answer) {
        switch (kind) {
            case 0:
            case 3:
                return Single.error(new RequestError(ApplePayHandler.DECLINED));
            case 2:
            case 4:
                return Completable.error(new RequestError(ApplePayHandler.DECLINED));
            default:
                throw new IllegalStateException("ApplePayStep kind " + kind);
        }
    }
}

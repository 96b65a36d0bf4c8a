package app.dispatch8;

import app.client.ApplePayService;
import app.fare.GatewayType;
import app.services.ServiceHolder;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;

/**
 * For an Apple Pay gateway (kind 1): the smallest amount it takes, asked of the Apple Pay client
 * that the holder keeps, for the kind of Apple Pay (native or through Stripe).
 */
public final class ApplePayMapper implements Function {
    public final ServiceHolder holder;
    public final GatewayType gatewayType;
    public final int kind;

    public ApplePayMapper(ServiceHolder holder, GatewayType gatewayType, int kind) {
        this.holder = holder;
        this.gatewayType = gatewayType;
        this.kind = kind;
    }

    @Override
    public Object apply(Object gateway) {
        if (kind != 1) {
            throw new IllegalStateException("ApplePayMapper kind " + kind);
        }
        return ((ApplePayService) holder.service).minimumAmount((CardRef) gateway, gatewayType);
    }
}

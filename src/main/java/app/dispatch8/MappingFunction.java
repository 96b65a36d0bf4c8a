/*
 * Maps values in an Rx chain by kind, using an owner and a checkout session fixed at construction.
 * Kinds 0 and 1 behave the same: each turns an order request into an encrypted order through the
 * owner. Any other kind expects a payment method entry and hands each of its methods to the
 * owner's executor, with a SwitchSupplier that carries the owner, the entry and the session.
 */
package app.dispatch8;

import app.handlers.SwitchSupplier;

import io.reactivex.rxjava3.functions.Function;

import proto.OrderRequest;

import app.paymentmethods.PaymentMethodEntry;
import payments.PaymentMethodData;

import executors.FanOutExecutor;

public final class MappingFunction implements Function {
    public final int kind;
    public final AppServices owner;
    public final CheckoutSession mapper;

    public MappingFunction(AppServices owner, CheckoutSession mapper, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.mapper = mapper;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                OrderRequest request = (OrderRequest) obj;
                return ((AppServices) this.owner).encryptOrder(request.current, request.builder, (CheckoutSession) this.mapper);
            case 1:
                OrderRequest request2 = (OrderRequest) obj;
                return ((AppServices) this.owner).encryptOrder(request2.current, request2.builder, (CheckoutSession) this.mapper);
            default:
                PaymentMethodEntry entry = (PaymentMethodEntry) obj;
                // The owner's cache field must hold a FanOutExecutor; the entry is also passed to
                // mapAll alongside its method list.
                return ((FanOutExecutor) ((AppServices) this.owner).cache).mapAll(((PaymentMethodData) entry.data).methods, new SwitchSupplier((AppServices) this.owner, entry, this.mapper, 9), entry);
        }
    }
}

package factories;

import app.fensatix.PaymentMethodsFlow;

import builders.ConfigBuilder;

import java.util.function.Supplier;

/**
 * Makes a flow, by kind: 6 the order screen's payment flow: the media config's preferences, with a
 * delivery client for the delivery offers the screen submits (the tile store, second, is kept here).
 */
public final class FlowFactory implements Supplier<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public FlowFactory(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        if (kind != 6) {
            throw new IllegalStateException("FlowFactory kind " + kind);
        }
        return new PaymentMethodsFlow(((ConfigBuilder) first).build(), new delivery.DeliveryClient());
    }
}

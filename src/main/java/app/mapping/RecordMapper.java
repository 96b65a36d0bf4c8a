package app.mapping;

import java.util.Collection;
import java.util.function.Function;

import payment.GatewayRef;

/**
 * Stream steps over a merchant's gateway records; kind picks the step: 12 streams one group's
 * gateway list, 13 gives a gateway's provider id.
 */
public final class RecordMapper implements Function {
    public final int kind;

    public RecordMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 12:
                return ((Collection) input).stream();
            default:
                return ((GatewayRef) input).provider;
        }
    }
}

package converters;

import io.reactivex.rxjava3.functions.Function;

import payment.GatewayRef;

/**
 * A conversion picked by kind: 7 turns a gateway into the id of its provider.
 */
public final class Converter implements Function {
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 7:
                return ((GatewayRef) input).provider;
            default:
                throw new IllegalStateException("No conversion for kind " + kind);
        }
    }
}

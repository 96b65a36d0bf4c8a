package mapping;

import java.util.function.Function;

import payment.GatewayRef;

/**
 * A mapping picked by kind: 11 turns a gateway into the id of its provider.
 */
public final class MapperFunction implements Function {
    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 11:
                return ((GatewayRef) input).provider;
            default:
                throw new IllegalStateException("No mapping for kind " + kind);
        }
    }
}

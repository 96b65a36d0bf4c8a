package app.passenger.ui2;

import java.util.function.Function;

/**
 * Function whose behaviour is selected by {@code kind}; kind 4 gives a DoH subnet URL's text.
 */
public final class ValueFunction implements Function {
    public final int kind;

    public ValueFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return (String) value;
            default:
                throw new IllegalStateException("No value function of kind " + kind);
        }
    }
}

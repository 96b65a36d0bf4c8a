package functions;

import java.util.function.Function;

import app.booking.pricing.ServiceKey;

/**
 * Small selectors chosen by index: 18 gives a service key's service class.
 */
public final class IndexedSelector implements Function {
    public final int index;

    public IndexedSelector(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        if (index == 18) {
            return ((ServiceKey) value).serviceClass;
        }
        throw new IllegalStateException("Unknown selector " + index);
    }
}

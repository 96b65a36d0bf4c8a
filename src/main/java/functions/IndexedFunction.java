package functions;

import java.util.Map;
import java.util.function.Function;

/**
 * Small functions chosen by index. Index 11 writes a map entry as key=value.
 */
public final class IndexedFunction implements Function<Object, Object> {
    public final int index;

    public IndexedFunction(int index) {
        this.index = index;
    }

    @Override
    public Object apply(Object value) {
        switch (index) {
            default: {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                return entry.getKey() + "=" + entry.getValue();
            }
        }
    }
}

package app.dns;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.booking.pricing.ServiceKey;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a result against a list fixed at construction, chosen by index: 4 turns the pictures per
 * service class into the pictures per requested service key (the list); a key whose class has no
 * picture is left out.
 */
public final class IndexedListFunction implements Function {
    public final int index;
    public final List list;

    public IndexedListFunction(int index, List list) {
        this.index = index;
        this.list = list;
    }

    @Override
    public Object apply(Object value) {
        if (index != 4) {
            throw new IllegalStateException("Unknown function " + index);
        }
        Map byClass = (Map) value;
        HashMap byKey = new HashMap();
        for (ServiceKey key : (List<ServiceKey>) list) {
            if (byClass.containsKey(key.serviceClass)) {
                byKey.put(key, byClass.get(key.serviceClass));
            }
        }
        return byKey;
    }
}

package app.dns;

import java.util.List;
import java.util.Map;

import account.sync.ItemRepository;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a result against a list fixed at construction, chosen by index: 4 turns the pictures per
 * service class into the pictures per requested service key (the list).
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
        if (index == 4) {
            return ItemRepository.filterByKeys((Map) value, list);
        }
        throw new IllegalStateException("Unknown function " + index);
    }
}

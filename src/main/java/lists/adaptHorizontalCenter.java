package lists;

import common.Pair;
import io.reactivex.rxjava3.functions.Function;
import items.ListState;
import section.ItemPosition;

/** Kind 0: turns a row position into the pair of the row's item and its position. */
public final class adaptHorizontalCenter implements Function<Object, Object> {
    public final ListState list;
    public final int kind;

    public adaptHorizontalCenter(ListState list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object apply(Object event) {
        ItemPosition row = (ItemPosition) event;
        return new Pair(list.getItems().get(row.position), row.position);
    }
}

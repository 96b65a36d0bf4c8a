package lists;

import common.Pair;
import io.reactivex.rxjava3.functions.Predicate;
import items.ListState;
import section.ItemPosition;

/**
 * Lets through only the list events whose rows are still in the list: kinds 0 and 2 check one
 * row position (deletes), kind 1 the two positions of a move.
 */
public final class gridLast implements Predicate<Object> {
    public final ListState list;
    public final int kind;

    public gridLast(ListState list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public boolean test(Object event) {
        switch (kind) {
            case 1: {
                Pair move = (Pair) event;
                return inList((ItemPosition) move.first) && inList((ItemPosition) move.second);
            }
            default:
                return inList((ItemPosition) event);
        }
    }

    private boolean inList(ItemPosition row) {
        return row != null && row.position != null && row.position >= 0 && row.position < list.getItems().size();
    }
}

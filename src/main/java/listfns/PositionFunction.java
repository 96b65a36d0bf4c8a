package listfns;

import app.util.FeedGroup;

import widgets.ListWidget;

import io.reactivex.rxjava3.functions.Function;

/**
 * Finds a picked row in its list; kind 1 gives the row with its position, as a FeedGroup of the
 * position (-1 when the list no longer has it) and the row.
 */
public final class PositionFunction implements Function {
    public final ListWidget list;
    public final int kind;

    public PositionFunction(ListWidget list, int kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object row) {
        if (kind != 1) {
            throw new IllegalStateException("PositionFunction kind " + kind);
        }
        return new FeedGroup(list.getItems().indexOf(row), row);
    }
}

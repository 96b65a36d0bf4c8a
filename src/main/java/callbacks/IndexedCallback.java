package callbacks;

import app.state.ListState;

import java.util.function.BiConsumer;

/**
 * A row-click callback of a screen model's list, picked by kind: 27 (the appearance options) picks
 * the tapped row's item on its list.
 */
public final class IndexedCallback implements BiConsumer<ListState, Object> {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(ListState list, Object item) {
        switch (kind) {
            case 27:
                list.select(item);
                return;
            default:
                throw new IllegalArgumentException("Unknown callback kind " + kind);
        }
    }
}

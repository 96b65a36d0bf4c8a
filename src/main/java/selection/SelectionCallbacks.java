package selection;

import java.util.function.Function;

/** Gives the payload of a tapped row; kind 26: the promotion of the promotions list's row. */
public final class SelectionCallbacks implements Function {
    public final int kind;

    public SelectionCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        switch (kind) {
            case 26:
                return item;
            default:
                throw new IllegalStateException("SelectionCallbacks kind " + kind);
        }
    }
}

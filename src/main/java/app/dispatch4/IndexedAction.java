package app.dispatch4;

import io.reactivex.rxjava3.functions.Action;

import java.util.Map;

/**
 * An action on the object it is given, picked by index: 16 empties a map.
 */
public final class IndexedAction implements Action {
    public final Object target;
    public final int index;

    public IndexedAction(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public void run() {
        switch (index) {
            case 16:
                ((Map) target).clear();
                return;
            default:
                throw new IllegalStateException("Unknown action " + index);
        }
    }
}

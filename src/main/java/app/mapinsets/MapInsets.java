package app.mapinsets;

import app.base.BaseMapFragment;
import app.marker.PaddingsScope;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the views over a screen's map placed around it: each time the map fragment's view is laid
 * out, the two actions run, in order, in a PaddingsScope of the given size.
 */
public final class MapInsets {
    private MapInsets() {
    }

    public static void setup(BaseMapFragment fragment, int size,
            Function1<? super PaddingsScope, ?> first, Function1<? super PaddingsScope, ?> second) {
        fragment.addLayoutAction(view -> {
            PaddingsScope scope = new PaddingsScope(size);
            first.invoke(scope);
            second.invoke(scope);
        });
    }
}

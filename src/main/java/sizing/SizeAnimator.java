package sizing;

import android.view.View;
import app.base.BaseMapFragment;
import app.marker.PaddingsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Keeps the views around a map fragment sized with it: each time the fragment's view is laid
 * out, the actions run, in order, in a PaddingsScope of the given size.
 */
public final class SizeAnimator {
    private SizeAnimator() {
    }

    public static void attach(BaseMapFragment fragment, int size,
            Function1<? super PaddingsScope, Unit> first, Function1<? super PaddingsScope, Unit> second) {
        fragment.addLayoutAction(view -> {
            PaddingsScope scope = new PaddingsScope(size);
            first.invoke(scope);
            second.invoke(scope);
        });
    }
}

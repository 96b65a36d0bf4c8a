package screens;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.passenger.R;

import app.marker.PaddingsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sizing action of the order-summary screen's map. Mode 0 pads the bottom of the summary's
 * container by the given amount; any other mode shifts the summary's list down by it.
 */
public final class Step implements Function1<PaddingsScope, Unit> {
    private final Activity activity;
    private final int size;
    private final int mode;

    public Step(Activity activity, int size, int mode) {
        this.activity = activity;
        this.size = size;
        this.mode = mode;
    }

    @Override
    public Unit invoke(PaddingsScope scope) {
        if (mode == 0) {
            View container = activity.findViewById(R.id.container);
            scope.applyPadding(container, size);
        } else {
            View list = activity.findViewById(R.id.order_summary_listView);
            scope.applyOffset(list, size);
        }
        return Unit.INSTANCE;
    }
}

package app.passenger.ui;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerConfirmOrderActivity;

import app.marker.PaddingsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs on each layout of the confirm order screen's map: keeps the bottom panel's content the
 * given padding above the bottom edge of the screen.
 */
public final class ConfirmOrderPaddingListener implements Function1<PaddingsScope, Unit> {
    public final int padding;
    public final PassengerConfirmOrderActivity activity;

    public ConfirmOrderPaddingListener(int padding, PassengerConfirmOrderActivity activity) {
        this.padding = padding;
        this.activity = activity;
    }

    @Override
    public Unit invoke(PaddingsScope scope) {
        scope.applyPadding(activity.findViewById(R.id.confirmOrder_panel), padding);
        return Unit.INSTANCE;
    }
}

package screens;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.passenger.R;

import app.marker.PaddingsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sizing action of the active-trip screen's map: pads the bottom of the trip's sheet area by the
 * given amount, so the sheet's rounded top does not cover the map's content.
 */
public final class BookingSupplier implements Function1<PaddingsScope, Unit> {
    private final Activity activity;
    private final int padding;

    public BookingSupplier(Activity activity, int padding) {
        this.activity = activity;
        this.padding = padding;
    }

    @Override
    public Unit invoke(PaddingsScope scope) {
        View coordinator = activity.findViewById(R.id.myCoordinatorLayout);
        scope.applyPadding(coordinator, padding);
        return Unit.INSTANCE;
    }
}

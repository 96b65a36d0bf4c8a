package screens;

import android.app.Activity;
import android.view.View;

import com.lanviren.taxi.passenger.R;

import app.marker.PaddingsScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sizing action of the active-trip screen's details: shifts the details view down by the given
 * offset, and makes a tap on it run the menu-click action.
 */
public final class DetailsSupplier implements Function1<PaddingsScope, Unit> {
    private final Activity activity;
    private final int offset;
    private final Function0<?> onMenuClick;

    public DetailsSupplier(Activity activity, int offset, Function0<?> onMenuClick) {
        this.activity = activity;
        this.offset = offset;
        this.onMenuClick = onMenuClick;
    }

    @Override
    public Unit invoke(PaddingsScope scope) {
        View details = activity.findViewById(R.id.trip_detailsView);
        scope.applyOffset(details, offset);
        details.setOnClickListener(v -> onMenuClick.invoke());
        return Unit.INSTANCE;
    }
}

/*
 * Lazily creates the edit-waypoints screen's widgets. Index 0 gives an InputField, as does any
 * index other than 0 or 1. Index 1 gives a ListBinding whose rows are mapped by a SyncMapper.
 */
package app.passenger.ui;

import com.lanviren.taxi.passenger.view.PassengerEditWaypointsActivity;

import app.function.FunctionBase;
import app.sync.SyncMapper;
import app.ui.list.ListBinding;
import widgets.InputField;

import kotlin.jvm.functions.Function0;

public final class EditWaypointsSupplier extends FunctionBase implements Function0 {
    public final int waypointIndex;
    public final PassengerEditWaypointsActivity activity;

    public EditWaypointsSupplier(PassengerEditWaypointsActivity passengerEditWaypointsActivity, int i) {
        super(0);
        waypointIndex = i;
        activity = passengerEditWaypointsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (waypointIndex) {
            case 0:
                return new InputField(this.activity, 2131362159);
            case 1:
                {
                    // A new mapper is built on each call, so bindings from separate calls never
                    // share a mapper. The final true argument differs from the select-address list
                    // binding, which passes false.
                    SyncMapper mapper = new SyncMapper(10);
                    return new ListBinding(this.activity, 2131362160, mapper, true);
                }
            default:
                return new InputField(this.activity, 2131362161);
        }
    }
}

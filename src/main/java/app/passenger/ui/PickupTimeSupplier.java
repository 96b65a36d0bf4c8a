/*
 * Lazily builds the pickup-time screen's widgets. Indexes 0 and 3 give ItemViewHolders, and
 * indexes 1, 2 and 4 give ButtonViewHolders over different view ids. Any other index gives a
 * ListRowHolder.
 */
package app.passenger.ui;

import com.lanviren.taxi.passenger.view.PassengerPickupTimeActivity;

import app.function.FunctionBase;
import app.ui.list.ListRowHolder;
import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

import kotlin.jvm.functions.Function0;

public final class PickupTimeSupplier extends FunctionBase implements Function0 {
    public final int pickupIndex;
    public final PassengerPickupTimeActivity activity;

    public PickupTimeSupplier(PassengerPickupTimeActivity passengerPickupTimeActivity, int i) {
        super(0);
        pickupIndex = i;
        activity = passengerPickupTimeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (pickupIndex) {
            case 0:
                return new ItemViewHolder(this.activity, 2131362550);
            case 1:
                return new ButtonViewHolder(this.activity, 2131362551);
            case 2:
                return new ButtonViewHolder(this.activity, 2131361965);
            case 3:
                return new ItemViewHolder(this.activity, 2131362552);
            case 4:
                return new ButtonViewHolder(this.activity, 2131362475);
            // Unlike the other branches, this one passes no view id, so the holder is built from
            // the activity alone. It also catches every index outside 0 to 4.
            default:
                return new ListRowHolder(this.activity);
        }
    }
}

/*
 * Lazily builds the pickup-details screen's widgets from the activity. Indexes 0 and 1 give
 * InputFields and any other index gives a ButtonViewHolder, and each invoke returns a new object.
 */
package app.passenger.ui;

import com.lanviren.taxi.passenger.view.PassengerPickupDetailsActivity;

import app.function.FunctionBase;
import widgets.ButtonViewHolder;
import widgets.InputField;

import kotlin.jvm.functions.Function0;

public final class PickupDetailsSupplier extends FunctionBase implements Function0 {
    public final int detailsIndex;
    public final PassengerPickupDetailsActivity activity;

    public PickupDetailsSupplier(PassengerPickupDetailsActivity passengerPickupDetailsActivity, int i) {
        super(0);
        detailsIndex = i;
        activity = passengerPickupDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 2, every higher index and every negative index take the default button branch.
        switch (detailsIndex) {
            case 0:
                return new InputField(this.activity, 2131362545);
            case 1:
                return new InputField(this.activity, 2131362546);
            default:
                return new ButtonViewHolder(this.activity, 2131362547);
        }
    }
}

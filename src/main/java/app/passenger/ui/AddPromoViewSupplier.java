/*
 * Lazy factory for the add-promo screen's widgets, all built from the activity. Index 0 gives a
 * ButtonViewHolder and any other index gives an InputField.
 */
package app.passenger.ui;

import com.lanviren.taxi.passenger.view.PassengerAddPromoActivity;

import app.function.FunctionBase;
import widgets.ButtonViewHolder;
import widgets.InputField;

import kotlin.jvm.functions.Function0;

public final class AddPromoViewSupplier extends FunctionBase implements Function0 {
    public final int addPromoIndex;
    public final PassengerAddPromoActivity addPromoActivity;

    public AddPromoViewSupplier(PassengerAddPromoActivity passengerAddPromoActivity, int i) {
        super(0);
        addPromoIndex = i;
        addPromoActivity = passengerAddPromoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each call to invoke builds a new holder bound to the same view id.
        switch (addPromoIndex) {
            case 0:
                return new ButtonViewHolder(this.addPromoActivity, 2131361895);
            default:
                return new InputField(this.addPromoActivity, 2131361896);
        }
    }
}

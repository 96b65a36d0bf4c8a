/*
 * Lazily creates the edit-place screen's widgets from the activity. Index 0 gives a
 * ButtonViewHolder, indexes 1 and 2 give InputFields, and any other index gives a
 * ButtonViewHolder. Each call builds a new holder.
 */
package app.passenger.ui;

import com.lanviren.taxi.passenger.view.PassengerEditPlaceActivity;

import app.function.FunctionBase;
import widgets.ButtonViewHolder;
import widgets.InputField;

import kotlin.jvm.functions.Function0;

public final class EditPlaceSupplier extends FunctionBase implements Function0 {
    public final int editIndex;
    public final PassengerEditPlaceActivity activity;

    public EditPlaceSupplier(PassengerEditPlaceActivity passengerEditPlaceActivity, int i) {
        super(0);
        editIndex = i;
        activity = passengerEditPlaceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (editIndex) {
            case 0:
                return new ButtonViewHolder(this.activity, 2131362149);
            case 1:
                return new InputField(this.activity, 2131362150);
            case 2:
                return new InputField(this.activity, 2131362151);
            default:
                // Indexes above 3 and negative indexes also land here, so an out-of-range index
                // yields this button and does not fail.
                return new ButtonViewHolder(this.activity, 2131362152);
        }
    }
}

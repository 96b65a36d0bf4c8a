/*
 * Lazily creates the widgets of the not-enough-funds screen from the activity. Index 0 gives a
 * ButtonViewHolder, indexes 1 and 2 give ItemViewHolders, and index 3 and every other index give a
 * ButtonViewHolder. A new holder is built on each invoke.
 */
package app.passenger.ui;

import com.lanviren.taxi.passenger.view.CustomerNotEnoughFoundsActivity;

import app.function.FunctionBase;
import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

import kotlin.jvm.functions.Function0;

public final class NotEnoughFundsSupplier extends FunctionBase implements Function0 {
    public final int fundsIndex;
    public final CustomerNotEnoughFoundsActivity activity;

    public NotEnoughFundsSupplier(CustomerNotEnoughFoundsActivity customerNotEnoughFoundsActivity, int i) {
        super(0);
        fundsIndex = i;
        activity = customerNotEnoughFoundsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The index is fixed at construction, so a given supplier instance always yields the same
        // kind of widget.
        switch (fundsIndex) {
            case 0:
                return new ButtonViewHolder(this.activity, 2131362438);
            case 1:
                return new ItemViewHolder(this.activity, 2131362439);
            case 2:
                return new ItemViewHolder(this.activity, 2131362440);
            default:
                return new ButtonViewHolder(this.activity, 2131362441);
        }
    }
}

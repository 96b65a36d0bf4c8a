package app.passenger.ui;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerConfirmOrderActivity;

import app.base.BaseMapFragment;
import app.function.FunctionBase;
import kotlin.jvm.functions.Function0;
import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

/**
 * Supplies the parts of the confirm order screen by index: the top bar's back button and title,
 * the route's pickup and destination, the price and tolls notice, the change, confirm and cancel
 * buttons, the map fragment (11), the pin, its content and target, and the bottom panel.
 */
public final class ConfirmOrderSupplier extends FunctionBase implements Function0 {
    public final int index;
    public final PassengerConfirmOrderActivity activity;

    public ConfirmOrderSupplier(int index, PassengerConfirmOrderActivity activity) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (index) {
            case 0:
                return new ButtonViewHolder(activity, R.id.confirmOrder_backButton);
            case 1:
                return new ItemViewHolder(activity, R.id.confirmOrder_title);
            case 2:
                return new ItemViewHolder(activity, R.id.confirmOrder_subtitle);
            case 3:
                return new ButtonViewHolder(activity, R.id.confirmOrder_pickup);
            case 4:
                return new ButtonViewHolder(activity, R.id.confirmOrder_destination);
            case 5:
                return new ItemViewHolder(activity, R.id.confirmOrder_price);
            case 6:
                return new ItemViewHolder(activity, R.id.confirmOrder_tollsNotice);
            case 7:
                return new ButtonViewHolder(activity, R.id.confirmOrder_changeButton);
            case 8:
                return new ButtonViewHolder(activity, R.id.confirmOrder_confirmButton);
            case 9:
                return new ButtonViewHolder(activity, R.id.confirmOrder_cancelButton);
            case 11:
                return (BaseMapFragment) activity.getSupportFragmentManager()
                        .findFragmentById(R.id.confirmOrder_mapFragment);
            case 12:
                return activity.findViewById(R.id.apvPin);
            case 13:
                return new ItemViewHolder(activity, R.id.confirmOrder_pinText);
            case 14:
                return activity.findViewById(R.id.ivTarget);
            case 15:
                return activity.findViewById(R.id.confirmOrder_panel);
            default:
                throw new IllegalStateException("ConfirmOrderSupplier index " + index);
        }
    }
}

package app.passenger.ui;

import com.lanviren.taxi.passenger.view.PassengerSelectAddressActivity;

import app.function.FunctionBase;
import app.ui.list.ListBinding;
import app.util.ValueMapper;
import widgets.InputField;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the address input field at index 0 and the address list for any other index.
 */
public final class SelectAddressSupplier extends FunctionBase implements Function0 {
    public final int selectIndex;
    public final PassengerSelectAddressActivity activity;

    public SelectAddressSupplier(PassengerSelectAddressActivity passengerSelectAddressActivity, int i) {
        super(0);
        selectIndex = i;
        activity = passengerSelectAddressActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selectIndex) {
            case 0:
                return new InputField(this.activity, 2131362689);
            default:
                {
                    ValueMapper mapper = new ValueMapper(10);
                    // The final false argument differs from the waypoints list, which passes true.
                    return new ListBinding(this.activity, 2131362690, mapper, false);
                }
        }
    }
}

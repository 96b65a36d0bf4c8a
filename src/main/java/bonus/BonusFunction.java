package bonus;

import android.app.Activity;

import com.lanviren.taxi.passenger.R;

import java.util.function.Function;

import section.ItemPosition;

/**
 * The bonus screen's view finders in its host activity (activity_customer_bonus_for_driver), by
 * kind: 22 the back button, 23 the skip action (the public link), 24 the title, 25 the subtitle
 * (the error label), 26 the hint (the done label), 27 the confirm button, 28 the list of amounts;
 * and 29 the position of a tapped amount, as the selection event's payload.
 */
public final class BonusFunction implements Function {
    public final int kind;

    public BonusFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        int id;
        switch (kind) {
            case 22: id = R.id.screen_backButton; break;
            case 23: id = R.id.view_customer_bonus_for_driver_public_link; break;
            case 24: id = R.id.customerBonusForDriver_bonusInfoTextView; break;
            case 25: id = R.id.customerBonusForDriver_bonusErrorLabel; break;
            case 26: id = R.id.view_customer_bonus_for_driver_done_label; break;
            case 27: id = R.id.view_customer_bonus_for_driver_button; break;
            case 28:
                // The list of amounts with its rows (the activity's list view, as TripFieldSelector 28 reads it).
                if (value instanceof com.lanviren.taxi.passenger.view.CustomerBonusForDriverActivity activity) {
                    return activity.listView.getValue();
                }
                id = R.id.customer_bonus_amountList;
                break;
            case 29: return (ItemPosition) value;
            default: throw new IllegalStateException("BonusFunction kind " + kind);
        }
        return value instanceof Activity activity ? activity.findViewById(id) : null;
    }
}

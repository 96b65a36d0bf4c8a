/*
 * Kotlin Function0 that creates one view holder for the top-up status screen, choosing the layout
 * id by variant. Variants 1 to 3 give ItemViewHolder rows; 0 and any value outside 1 to 3 give
 * ButtonViewHolder rows.
 */
package app.presentation.topup;

import app.function.FunctionBase;

import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;
import com.lanviren.taxi.passenger.R;

import kotlin.jvm.functions.Function0;

public final class TopUpStatusViewFactory extends FunctionBase implements Function0 {
    public final TopUpStatusActivity activity;
    public final int variant;

    public TopUpStatusViewFactory(TopUpStatusActivity activity, int variant) {
        // Arity 0, matching Function0.
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return new ButtonViewHolder(activity, R.id.top_up_status_header_item);
            case 1:
                return new ItemViewHolder(activity, R.id.top_up_status_header_top_space_item);
            case 2:
                return new ItemViewHolder(activity, R.id.top_up_status_header_balance_item);
            case 3:
                return new ItemViewHolder(activity, R.id.top_up_status_header_bottom_space_item);
            // Every variant other than 0 to 3, including negative ones, lands here and gets the
            // info-item button holder.
            default:
                return new ButtonViewHolder(activity, R.id.top_up_status_info_item);
        }
    }
}

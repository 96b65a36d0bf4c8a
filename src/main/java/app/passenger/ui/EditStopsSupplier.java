package app.passenger.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.PassengerEditStopsActivity;

import app.function.FunctionBase;
import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the parts of the stops sheet by index: 0 the list of stops, 1 the add-stop row, 2 the
 * done button, any other index the label shown when there are no stops.
 */
public final class EditStopsSupplier extends FunctionBase implements Function0 {
    public final int stopsIndex;
    public final PassengerEditStopsActivity activity;

    public EditStopsSupplier(PassengerEditStopsActivity activity, int i) {
        super(0);
        stopsIndex = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (stopsIndex) {
            case 0:
                return activity.<RecyclerView>findViewById(R.id.rvStops);
            case 1:
                return new ButtonViewHolder(activity.<View>findViewById(R.id.llAddStop));
            case 2:
                return new ButtonViewHolder(activity, R.id.btnStopsDone);
            default:
                return new ItemViewHolder(activity, R.id.tvStopsEmpty);
        }
    }
}

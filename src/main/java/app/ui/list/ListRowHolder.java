package app.ui.list;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

/**
 * The rows of a sheet's time picker: the list of the times offered (bind_pickup_time_picker in
 * the activity's layout), laid out vertically and snapping to one row, like a wheel.
 */
public class ListRowHolder {
    public final RecyclerView rows;

    public ListRowHolder(Activity activity) {
        rows = activity.findViewById(R.id.bind_pickup_time_picker);
        rows.setLayoutManager(new LinearLayoutManager(activity));
        new LinearSnapHelper().attachToRecyclerView(rows);
    }
}

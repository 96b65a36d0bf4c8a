package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import section.ItemHolder;
import widgets.TextElement;

/** A row of the stops list: the stop's marker, its address and the key of the stop it shows. */
public final class StopViewHolder extends RecyclerView.ViewHolder implements ItemHolder {
    public final StopMarker marker;
    public final TextElement address;
    public final KeyHolder keyHolder = new KeyHolder();

    public StopViewHolder(View row) {
        super(row);
        marker = new StopMarker((ImageView) row.findViewById(R.id.stop_marker), (TextView) row.findViewById(R.id.stop_marker_label));
        address = new TextElement((TextView) row.findViewById(R.id.stop_address));
    }
}

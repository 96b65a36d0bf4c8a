package bookingitems;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.passenger.ui2.ListItemKey;

/**
 * Draws the order summary's service class list (its rows are the app.passenger.ui2.ListItemKeys that
 * the booking panel sets on the list): each row shows the class and its estimated fare, the
 * selected one marked as selected; a tap on a row is the list's item click at its position.
 */
public final class ServiceClassRows extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final items.ListState list;

    public ServiceClassRows(items.ListState list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.getItems().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding / 2, padding, padding / 2);
        // The picked class's row is tinted (the list rows' activated background).
        row.setBackgroundResource(com.lanviren.taxi.passenger.R.drawable.list_row_activated);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItemKey item = (ListItemKey) list.getItems().get(position);
        TextView row = (TextView) holder.itemView;
        String name = item.orderSummary != null ? item.orderSummary.name() : "";
        String fare = item.priceInfo != null
                ? new format.PriceFormatter(java.util.Locale.getDefault()).format(item.priceInfo) : "";
        row.setText((name + " " + fare).trim());
        row.setSelected(item.selected);
        row.setActivated(item.selected);
        row.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                list.itemClicks.onNext(new section.ItemPosition(at));
            }
        });
    }
}

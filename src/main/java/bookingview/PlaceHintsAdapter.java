package bookingview;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import results.PlaceResult;

import routeevents.RouteEditEvent;
import routeevents.RouteEditEventType;
import routeevents.WaypointSelection;

import java.util.ArrayList;
import java.util.List;

/**
 * The place list of the route editor: the places the presenter lists (the user's own places while
 * the focused field is empty, else the search hits), each row showing its title; a tap on a row
 * reports WAYPOINT_SELECTED with the place, its position, its section (the kind of place) and its
 * title as the screen's event.
 */
public final class PlaceHintsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RouteEditView view;
    private final List<PlaceResult> items = new ArrayList<>();

    public PlaceHintsAdapter(RouteEditView view) {
        this.view = view;
    }

    /** Shows the places (null shows none). */
    public void setItems(List<PlaceResult> places) {
        items.clear();
        if (places != null) {
            items.addAll(places);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        row.setOnClickListener(clicked -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                PlaceResult place = items.get(position);
                view.emit(new RouteEditEvent(RouteEditEventType.WAYPOINT_SELECTED,
                        new WaypointSelection(place, position, place.getType().name(), place.getTitle())));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

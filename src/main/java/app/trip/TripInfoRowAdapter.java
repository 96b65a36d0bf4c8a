package app.trip;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.passenger.ui.TextPairViewHolder;
import app.passenger.ui.TripEventViewHolder;
import app.section.SectionBinder;
import app.state.ListState;
import app.util.LazyValue;
import app.views.ItemViewHolder;

/**
 * Draws a list of the trip details screen (the fare breakdown's TextPairItems, the stop list's
 * StopItems) on its RecyclerView: one row per item of the list's state, filled by the state's
 * binder; a row holds the texts the binder sets (a title and up to two lines under it). The list's
 * view is shown or hidden as the list's state is (its setVisible).
 */
public final class TripInfoRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ListState list;

    /** The list's view, once the adapter draws on one: it is shown or hidden as the list's state is. */
    private RecyclerView shownOn;

    public TripInfoRowAdapter(ListState list) {
        this.list = list;
        list.onRender = this::render;
    }

    private void render() {
        notifyDataSetChanged();
        if (shownOn != null) {
            shownOn.setVisibility(list.visible() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        shownOn = recyclerView;
        render();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < 3; i++) {
            row.addView(new TextView(parent.getContext()));
        }
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = list.getItems().get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        LazyValue title = text(row, 0);
        LazyValue firstLine = text(row, 1);
        LazyValue secondLine = text(row, 2);
        if (item instanceof StopItem) {
            ((SectionBinder) list.adapter).bind(item, new TripEventViewHolder(title, firstLine, secondLine));
        } else {
            ((ItemViewHolder) secondLine.getValue()).setValue(null);
            ((SectionBinder) list.adapter).bind(item, new TextPairViewHolder(title, firstLine));
        }
    }

    @Override
    public int getItemCount() {
        return list.adapter instanceof SectionBinder ? list.getItems().size() : 0;
    }

    private static LazyValue text(ViewGroup row, int index) {
        return new LazyValue(() -> new ItemViewHolder(row.getChildAt(index)));
    }
}

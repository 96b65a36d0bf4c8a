package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.passenger.R;

import holders.StopViewHolder;

import items.ListState;

import section.ItemBinder;
import section.ItemPosition;

/**
 * Shows the rows of the stops screen's list (a {@link ListState} of {@link StopItemMapper.Item}s)
 * on its RecyclerView: each row is filled by the list's binder, a tap on a row edits its stop and
 * its delete button, shown while the stop may be deleted, deletes it (the list's item edits and
 * deletes, by the row's position); a drag of a row moves its stop (the list's item moves).
 */
public final class StopsListAdapter extends RecyclerView.Adapter<StopViewHolder> {
    public final ListState list;

    /** The drags of the rows (each move of a row onto another's place, by row positions); attached with {@link #attachTo}. */
    public final ItemTouchHelper.SimpleCallback touches = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                @NonNull RecyclerView.ViewHolder to) {
            list.itemMoves.onNext(new common.Pair(new ItemPosition(from.getBindingAdapterPosition()),
                    new ItemPosition(to.getBindingAdapterPosition())));
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder row, int direction) {
        }
    };

    public StopsListAdapter(ListState list) {
        this.list = list;
    }

    /** Shows the rows on the list view, whose rows can be dragged. */
    public void attachTo(RecyclerView view) {
        view.setAdapter(this);
        new ItemTouchHelper(touches).attachToRecyclerView(view);
    }

    @NonNull
    @Override
    public StopViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_stop, parent, false);
        StopViewHolder holder = new StopViewHolder(row);
        row.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                list.itemEdits.onNext(list.getItems().get(position));
            }
        });
        row.findViewById(R.id.stop_delete).setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                list.itemDeletes.onNext(new ItemPosition(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull StopViewHolder holder, int position) {
        StopItemMapper.Item item = (StopItemMapper.Item) list.getItems().get(position);
        if (list.binder != null) {
            ((ItemBinder) list.binder).bind(item, holder);
        }
        holder.itemView.findViewById(R.id.stop_delete).setVisibility(item.deletable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.getItems().size();
    }
}

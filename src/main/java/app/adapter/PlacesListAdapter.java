package app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import common.Pair;

import items.ListState;

import section.ItemBinder;
import section.ItemHolder;
import section.ItemPosition;

import ui.holders.ViewHolderConfig;

/**
 * Shows the rows of the saved places screen's list (a {@link ListState} of
 * favourites.FavouriteItem rows) on its RecyclerView: each row is made by the list's holder config
 * and filled by the list's binder; a tap on a row opens its place, a swipe to either side removes
 * it and a drag moves it (the list's item clicks, deletes and moves, by row position).
 */
public final class PlacesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ListState list;
    public final ViewHolderConfig rows;

    /** The swipes and drags of the rows; attached to the list with {@link #attachTo}. */
    public final ItemTouchHelper.SimpleCallback touches = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                @NonNull RecyclerView.ViewHolder to) {
            list.itemMoves.onNext(new Pair(new ItemPosition(from.getBindingAdapterPosition()),
                    new ItemPosition(to.getBindingAdapterPosition())));
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder row, int direction) {
            int position = row.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                list.itemDeletes.onNext(new ItemPosition(position));
            }
        }
    };

    public PlacesListAdapter(ListState list, ViewHolderConfig rows) {
        this.list = list;
        this.rows = rows;
    }

    /** Shows the rows on the list view, which takes their swipes and drags. */
    public void attachTo(RecyclerView view) {
        view.setAdapter(this);
        new ItemTouchHelper(touches).attachToRecyclerView(view);
    }

    /** Shows the rows on the list view, without swipes or drags (a list whose rows are only tapped). */
    public void showOn(RecyclerView view) {
        view.setAdapter(this);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = rows.createHolder(parent);
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                list.itemClicks.onNext(new ItemPosition(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (list.binder != null) {
            ((ItemBinder) list.binder).bind(list.getItems().get(position), (ItemHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return list.getItems().size();
    }
}

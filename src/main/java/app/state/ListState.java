package app.state;

import app.screen.BaseScreenModel;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import java.util.function.BiConsumer;

/** A list of a screen model: the items that the presenter sets and the items the user selects. */
public class ListState extends ViewState {
    /** The items the user selects. */
    public final PublishSubject<Object> selections = PublishSubject.create();
    private List<Object> items = new ArrayList<>();

    public ListState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        render();
    }

    public final List<Object> getItems() {
        return items;
    }

    /** Called by the list's view when the user picks an item. */
    public final void select(Object item) {
        selections.onNext(item);
    }

    /** What a tap on a row does, given this list and the row's item; null picks the item ({@link #select}). */
    private BiConsumer<ListState, Object> onClick;
    private final RowAdapter rows = new RowAdapter();

    /** Sets what a tap on a row does (given this list and the row's item). */
    public final void setOnClick(BiConsumer<ListState, Object> onClick) {
        this.onClick = onClick;
    }

    /**
     * On a RecyclerView that has no adapter of its own, the items show as rows with their text; a
     * tap on a row runs the click handler.
     */
    @Override
    protected void render() {
        super.render();
        if (view instanceof RecyclerView list
                && (list.getAdapter() == null || list.getAdapter() == rows)) {
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            }
            if (list.getAdapter() == null) {
                list.setAdapter(rows);
            }
            rows.notifyDataSetChanged();
        }
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            Object item = items.get(position);
            ((TextView) holder.itemView).setText(String.valueOf(item));
            holder.itemView.setOnClickListener(v -> {
                if (onClick != null) {
                    onClick.accept(ListState.this, item);
                } else {
                    select(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

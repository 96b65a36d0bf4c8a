package elements;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import controls.ValueControl;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * A list of items: its value is the list shown; a tap on a row reports that row's item on
 * {@link #itemClicks}. On a RecyclerView each item shows as a row with its text.
 */
public class ListElement extends ValueControl {
    public final PublishSubject<Object> itemClicks = PublishSubject.create();
    private final RowAdapter adapter = new RowAdapter();
    /** What binds the rows (set by the presenter); a Function gives a row's text from its item. */
    private Object rowBinder;

    /**
     * Makes a row's holder in the list (set by the host whose rows an adapter.ItemBinder fills,
     * such as the profile's sections); without it a row is a text.
     */
    public Function<ViewGroup, adapter.ItemHolder<?>> rowHolders;

    public ListElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** The items shown, never null. */
    public List<Object> items() {
        Object value = getValue();
        return value instanceof List ? (List<Object>) value : new ArrayList<>();
    }

    /** Sets what binds the rows to their views (a Function: the row's text of an item). */
    public final void setListener(Object binder) {
        this.rowBinder = binder;
        render();
    }

    /** Reports a tap on the row at the position. */
    public void click(int position) {
        itemClicks.onNext(items().get(position));
    }

    @Override
    protected void onBind(android.view.View view) {
        attach(view, adapter);
    }

    @Override
    public void unbind() {
        attach(view, null);
        super.unbind();
    }

    /** Shows the adapter's rows on a RecyclerView (a vertical list unless it has a layout); null takes them off. */
    static void attach(android.view.View view, RecyclerView.Adapter<?> rows) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            if (rows != null && list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(view.getContext()));
            }
            list.setAdapter(rows);
        }
    }

    @Override
    public void render() {
        super.render();
        adapter.notifyDataSetChanged();
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (rowHolders != null && rowBinder instanceof adapter.ItemBinder) {
                return new BinderRow(rowHolders.apply(parent));
            }
            TextView row = new TextView(parent.getContext());
            row.setBackgroundResource(com.lanviren.taxi.passenger.R.drawable.list_row_activated);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = items().get(position);
            holder.itemView.setOnClickListener(v -> click(holder.getBindingAdapterPosition()));
            if (holder instanceof BinderRow binderRow) {
                ((adapter.ItemBinder) rowBinder).bindView(item, binderRow.row);
                return;
            }
            // A row of a picked item (the default tip's, a TipsItemData that knows it) is marked.
            holder.itemView.setActivated(item instanceof passenger.trip.items.TipsItemData tip && tip.selected);
            ((TextView) holder.itemView).setText(String.valueOf(
                    rowBinder instanceof Function ? ((Function) rowBinder).apply(item) : item));
        }

        @Override
        public int getItemCount() {
            return items().size();
        }
    }

    /** A row filled by an adapter.ItemBinder: the holder that the binder fills. */
    private static final class BinderRow extends RecyclerView.ViewHolder {
        final adapter.ItemHolder<?> row;

        BinderRow(adapter.ItemHolder<?> row) {
            super(row.itemView);
            this.row = row;
        }
    }
}

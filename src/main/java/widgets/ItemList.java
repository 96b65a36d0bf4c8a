package widgets;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.screen.BaseScreenModel;
import app.state.ListState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.function.Function;

/**
 * A list of a screen model shown on a RecyclerView, one row of text per item; a tap on a row
 * selects its item, and the click listener receives it.
 */
public class ItemList extends ListState {
    private final RowAdapter adapter = new RowAdapter();
    private Disposable clickListener;

    /**
     * Makes the holder of a row with its own views (a section.ItemHolder, which the list's binder
     * fills); null keeps the rows of one text each.
     */
    public java.util.function.Function<ViewGroup, RecyclerView.ViewHolder> rowFactory;

    public ItemList(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Sets the listener that receives each item the user taps (replacing the previous one). */
    public final void setOnClickListener(Consumer<Object> listener) {
        if (clickListener != null) {
            clickListener.dispose();
        }
        clickListener = selections.subscribe(listener);
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof RecyclerView list) {
            list.setOnClickListener(null);
            if (list.getLayoutManager() == null) {
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
            }
            list.setAdapter(adapter);
        }
    }

    /** Scrolls the shown list so that the row at the position is in sight (nothing while not shown). */
    public final void scrollTo(int position) {
        if (view instanceof RecyclerView list) {
            list.scrollToPosition(position);
        }
    }

    @Override
    public void unbind() {
        if (view instanceof RecyclerView list) {
            list.setAdapter(null);
        }
        super.unbind();
    }

    @Override
    protected void render() {
        super.render();
        adapter.notifyDataSetChanged();
    }

    private final class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (rowFactory != null) {
                return rowFactory.apply(parent);
            }
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object item = getItems().get(position);
            if (((ListState) ItemList.this).adapter instanceof section.ItemBinder binder && holder instanceof section.ItemHolder row) {
                binder.bind(item, row);
            } else {
                ((TextView) holder.itemView).setText(item instanceof about.AboutFooter footer
                        ? footer.text(holder.itemView.getContext()) : String.valueOf(item));
            }
            holder.itemView.setOnClickListener(v -> {
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    select(getItems().get(at));
                }
            });
        }

        @Override
        public int getItemCount() {
            return getItems().size();
        }
    }
}

package items;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.presentation.screens.FieldModel;
import app.section.SectionBinder;
import app.section.SectionItemView;

import com.lanviren.taxi.passenger.R;

import forms.FieldKind;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import lists.ListContainer;

import views.ItemViewHolder;

/**
 * The fields list of the documents form, over its RecyclerView: a row for each field of the
 * screen model's list (screen.SearchField), a text row (label and input, {@link TextItemView})
 * for a text field and an image row (label, hint, image and placeholder, {@link ImageItemView})
 * for an image field, each filled by the list's binder; a tap on an image row is the list's
 * click on its field.
 */
public final class FieldListView implements ListContainer {
    private static final int TEXT = 0;
    private static final int IMAGE = 1;

    public final RecyclerView recyclerView;
    private final Rows rows = new Rows();
    private List<Object> items = new ArrayList<>();
    private SectionBinder binder;
    private Consumer<Object> onClick;

    public FieldListView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        recyclerView.setAdapter(rows);
    }

    /** Shows the items, each drawn into its row by the binder; a tap on an image row goes to onClick. */
    public void show(List<?> items, SectionBinder binder, Consumer<Object> onClick) {
        this.items = new ArrayList<>(items);
        this.binder = binder;
        this.onClick = onClick;
        rows.notifyDataSetChanged();
    }

    @Override
    public ListContainer.Adapter getAdapter() {
        return rows;
    }

    @Override
    public void refresh() {
        recyclerView.invalidate();
    }

    @Override
    public void add(List<?> items, boolean complete) {
        show(items, binder, onClick);
    }

    @Override
    public void append(List<?> more, boolean complete) {
        List<Object> all = new ArrayList<>(items);
        all.addAll(more);
        show(all, binder, onClick);
    }

    @Override
    public void updateList(List<?> items, boolean complete) {
        show(items, binder, onClick);
    }

    /** A row: its view and the form's row over it. */
    private static final class Row extends RecyclerView.ViewHolder {
        final SectionItemView field;

        Row(View view, SectionItemView field) {
            super(view);
            this.field = field;
        }
    }

    private final class Rows extends RecyclerView.Adapter<Row> implements ListContainer.Adapter {
        @Override
        public void notifyChanged() {
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            return item instanceof FieldModel field && field.kind == FieldKind.IMAGE ? IMAGE : TEXT;
        }

        @NonNull
        @Override
        public Row onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == IMAGE) {
                View view = inflater.inflate(R.layout.item_document_image, parent, false);
                return new Row(view, new ImageItemView(view, new ItemViewHolder(view, R.id.document_image_label),
                        new ItemViewHolder(view, R.id.document_image_hint),
                        new ImageItemView.ImageState((ImageView) view.findViewById(R.id.document_image),
                                view.findViewById(R.id.document_image_placeholder))));
            }
            View view = inflater.inflate(R.layout.item_document_text, parent, false);
            return new Row(view, new TextItemView(view, new TextFieldView((TextView) view.findViewById(R.id.document_field_label),
                    (EditText) view.findViewById(R.id.document_field_input))));
        }

        @Override
        public void onBindViewHolder(@NonNull Row row, int position) {
            Object item = items.get(position);
            if (binder != null) {
                binder.bind(item, row.field);
            }
            if (getItemViewType(position) == IMAGE) {
                row.itemView.setOnClickListener(v -> {
                    if (onClick != null) {
                        onClick.accept(item);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

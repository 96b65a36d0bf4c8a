package ui;

import app.screen.BaseScreenModel;
import app.section.ScrollPosition;
import app.state.ListState;

import java.util.function.Function;

/** A list of a screen model that the presenter can also scroll to a position. */
public class ListModel extends ListState {
    private ScrollPosition position;

    public ListModel(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Scrolls the list to the position. */
    public final void setPosition(ScrollPosition position) {
        this.position = position;
        render();
    }

    public final ScrollPosition getPosition() {
        return position;
    }

    /** Sets what draws the list's rows from its items (the same as {@link #setAdapter}; the chat screen's name for it). */
    public final void setOnClick(Object binder) {
        setAdapter(binder);
    }

    /**
     * Draws the items as the rows of the bound list (a RecyclerView) when an item binder is set:
     * each row is a text and its time (a holders.MessageHolder, the chat's row) that the binder
     * fills, the user's own messages at the end side; the list scrolls to the position set.
     */
    @Override
    protected void render() {
        super.render();
        if (view instanceof androidx.recyclerview.widget.RecyclerView list && adapter instanceof app.section.ItemBinder binder) {
            if (!(list.getAdapter() instanceof Rows rows && rows.binder == binder)) {
                list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(list.getContext()));
                list.setAdapter(new Rows(binder));
            }
            ((Rows) list.getAdapter()).show(getItems());
            if (position != null && position.index < getItems().size()) {
                list.scrollToPosition(position.index);
            }
        }
    }

    /** The rows of the list: a text and its time each, filled by the item binder. */
    static final class Rows extends androidx.recyclerview.widget.RecyclerView.Adapter<Rows.Row> {
        final app.section.ItemBinder binder;
        private java.util.List<Object> items = java.util.Collections.emptyList();

        Rows(app.section.ItemBinder binder) {
            this.binder = binder;
        }

        void show(java.util.List<Object> items) {
            this.items = new java.util.ArrayList<>(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /** A row's kind is its item's type: a chat message's ChatItemKind (the driver's or the user's own). */
        @Override
        public int getItemViewType(int index) {
            return items.get(index) instanceof app.section.ComparableItem item && item.getType() instanceof Enum<?> kind ? kind.ordinal() : 0;
        }

        @Override
        public Row onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            android.widget.LinearLayout row = new android.widget.LinearLayout(parent.getContext());
            row.setOrientation(android.widget.LinearLayout.VERTICAL);
            if (viewType == chat.compose.ChatItemKind.MY.ordinal()) {
                // The user's own messages stand at the end side, the driver's at the start.
                row.setGravity(android.view.Gravity.END);
            }
            row.setLayoutParams(new androidx.recyclerview.widget.RecyclerView.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            android.widget.TextView label = new android.widget.TextView(parent.getContext());
            android.widget.TextView time = new android.widget.TextView(parent.getContext());
            // Each as wide as its text, so that the row's gravity places it.
            row.addView(label, new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            row.addView(time, new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Row(row, new holders.MessageHolder(label, time));
        }

        @Override
        public void onBindViewHolder(Row row, int index) {
            binder.renderItem(items.get(index), row.holder);
        }

        static final class Row extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
            final holders.MessageHolder holder;

            Row(android.view.View view, holders.MessageHolder holder) {
                super(view);
                this.holder = holder;
            }
        }
    }
}

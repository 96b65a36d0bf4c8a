package lists;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ui.holders.ViewHolderConfig;

/**
 * Holds a vertical list of a screen (a RecyclerView looked up by id) and the adapter that fills
 * it.
 */
public class AdapterListView implements listview.ListContainer {
    public final RecyclerView recyclerView;

    public AdapterListView(Activity activity, int id) {
        recyclerView = activity.findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * A list whose rows are built from the holder config: laid out by the layout manager (a
     * vertical one when null), of a fixed size when asked, and spaced by the spacing config.
     */
    /**
     * Whether a parent that handles swipes (like a swipeable row or a pager) may take a drag that
     * starts on the list; when off, the list keeps the drag and scrolls.
     */
    private boolean swipeEnabled = true;

    /** A list looked up by id in the activity's layout, built like the one below without spacing. */
    public AdapterListView(Activity activity, int id, ViewHolderConfig holderConfig,
            RecyclerView.LayoutManager layoutManager, boolean hasFixedSize) {
        this(activity.findViewById(id), holderConfig, layoutManager, hasFixedSize, null);
    }

    /** A list looked up by id in the activity's layout, its rows set apart by the decoration. */
    public AdapterListView(Activity activity, int id, ViewHolderConfig holderConfig,
            RecyclerView.LayoutManager layoutManager, boolean hasFixedSize,
            RecyclerView.ItemDecoration decoration) {
        this(activity.findViewById(id), holderConfig, layoutManager, hasFixedSize, null);
        recyclerView.addItemDecoration(decoration);
    }

    /** A list looked up by id in a view (such as a sheet), its rows set apart by the decoration. */
    public AdapterListView(View parent, int id, ViewHolderConfig holderConfig,
            RecyclerView.LayoutManager layoutManager, RecyclerView.ItemDecoration decoration) {
        this(parent.<RecyclerView>findViewById(id), holderConfig, layoutManager, false, null);
        recyclerView.addItemDecoration(decoration);
    }

    public AdapterListView(RecyclerView recyclerView, ViewHolderConfig holderConfig,
            RecyclerView.LayoutManager layoutManager, boolean hasFixedSize, SpacingConfig spacingConfig) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(layoutManager != null
                ? layoutManager : new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setHasFixedSize(hasFixedSize);
        if (spacingConfig != null) {
            recyclerView.addItemDecoration(spacingConfig);
        }
        recyclerView.setAdapter(new HolderAdapter(holderConfig));
        recyclerView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                if (e.getActionMasked() == MotionEvent.ACTION_DOWN && rv.getParent() != null) {
                    rv.getParent().requestDisallowInterceptTouchEvent(!swipeEnabled);
                }
                return false;
            }
        });
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Redraws the rows that the list's adapter gives. */
    @Override
    public listview.ListContainer.Adapter adapter() {
        return () -> {
            if (recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        };
    }

    /** The items of the list's adapter changed: its rows are drawn again. */
    @Override
    public void onItemsChanged() {
        adapter().refresh();
    }

    public void setVisible(boolean visible) {
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /** The adapter of a list built from a holder config: one row per item, made by the config. */
    public static final class HolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ViewHolderConfig config;
        public final List<Object> items = new ArrayList<>();

        public HolderAdapter(ViewHolderConfig config) {
            this.config = config;
        }

        @Override
        public int getItemViewType(int position) {
            return config.viewType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
            return config.createHolder(parent);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A row holder that shows its item (the coupons list's) is given it.
            if (holder instanceof multitype.ItemHolder row) {
                row.bind(items.get(position));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}

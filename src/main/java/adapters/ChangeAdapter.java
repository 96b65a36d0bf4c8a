package adapters;

import androidx.recyclerview.widget.RecyclerView;

import changes.ChangeNotifier;

import java.util.List;

import ranges.ItemRange;

/**
 * Passes list changes on to a RecyclerView adapter, range by range; with refreshAll the whole list
 * is redrawn instead.
 */
public final class ChangeAdapter implements ChangeNotifier {
    public final RecyclerView.Adapter<?> adapter;

    public ChangeAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void notifyRemoved(List<ItemRange> ranges, boolean refreshAll) {
        if (refreshAll) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (ItemRange range : ranges) {
            adapter.notifyItemRangeRemoved(range.toPosition, range.count);
        }
    }

    @Override
    public void notifyChanged(List<ItemRange> ranges, boolean refreshAll) {
        if (refreshAll) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (ItemRange range : ranges) {
            adapter.notifyItemRangeChanged(range.toPosition, range.count);
        }
    }

    @Override
    public void notifyInserted(List<ItemRange> ranges, boolean refreshAll) {
        if (refreshAll) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (ItemRange range : ranges) {
            adapter.notifyItemRangeInserted(range.toPosition, range.count);
        }
    }
}

package adapters;

import androidx.recyclerview.widget.RecyclerView;

import changes.ChangeNotifier;

import java.util.List;

import ranges.ItemRange;

/**
 * Passes list changes on to a RecyclerView adapter; without animate the whole list is redrawn
 * instead of the ranges.
 */
public final class ChangeAdapter implements ChangeNotifier {
    public final RecyclerView.Adapter<?> adapter;

    public ChangeAdapter(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public void notifyRemoved(List<ItemRange> ranges, boolean animate) {
        if (!animate) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (ItemRange range : ranges) {
            adapter.notifyItemRangeRemoved(range.toPosition, range.count);
        }
    }

    @Override
    public void notifyChanged(List<ItemRange> ranges, boolean animate) {
        if (!animate) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (ItemRange range : ranges) {
            adapter.notifyItemRangeChanged(range.toPosition, range.count);
        }
    }

    @Override
    public void notifyInserted(List<ItemRange> ranges, boolean animate) {
        if (!animate) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (ItemRange range : ranges) {
            adapter.notifyItemRangeInserted(range.toPosition, range.count);
        }
    }
}

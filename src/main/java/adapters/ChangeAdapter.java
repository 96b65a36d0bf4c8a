package adapters;

import androidx.recyclerview.widget.RecyclerView;

import changes.ChangeNotifier;

import java.util.List;

import app.section.SectionListRange;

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
    public void notifyRemoved(List<SectionListRange> ranges, boolean refreshAll) {
        if (refreshAll) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (SectionListRange range : ranges) {
            adapter.notifyItemRangeRemoved(range.globalPosition, range.length);
        }
    }

    @Override
    public void notifyChanged(List<SectionListRange> ranges, boolean refreshAll) {
        if (refreshAll) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (SectionListRange range : ranges) {
            adapter.notifyItemRangeChanged(range.globalPosition, range.length);
        }
    }

    @Override
    public void notifyInserted(List<SectionListRange> ranges, boolean refreshAll) {
        if (refreshAll) {
            adapter.notifyDataSetChanged();
            return;
        }
        for (SectionListRange range : ranges) {
            adapter.notifyItemRangeInserted(range.globalPosition, range.length);
        }
    }
}

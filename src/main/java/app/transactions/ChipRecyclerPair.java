package app.transactions;

import com.lanviren.taxi.design.customviews.chip.ImageTextChip;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ListRowHolder;

/** The holder of a list row that is a chip (a transaction filter), with the list it is in. */
public final class ChipRecyclerPair extends ListRowHolder<ImageTextChip> {
    public ChipRecyclerPair(ImageTextChip row, RecyclerView list) {
        super(row, list);
    }
}

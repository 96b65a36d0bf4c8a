package app.transactions;

import androidx.recyclerview.widget.RecyclerView;

import com.lanviren.taxi.design.customviews.chip.ImageTextChip;

import recycler.RecyclerViewHolder;

/** The holder of a chip row of a list (a transaction filter), with the list it is in. */
public final class ChipRecyclerPair extends RecyclerViewHolder {
    public final ImageTextChip chip;
    public final RecyclerView list;

    public ChipRecyclerPair(ImageTextChip chip, RecyclerView list) {
        super(chip);
        this.chip = chip;
        this.list = list;
    }
}

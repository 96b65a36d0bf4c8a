package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ListRowHolder;

/** The holder of a list row that is a button (a bonus amount), with the list it is in. */
public final class ButtonViewHolder extends ListRowHolder<Button> {
    public ButtonViewHolder(Button row, RecyclerView list) {
        super(row, list);
    }
}

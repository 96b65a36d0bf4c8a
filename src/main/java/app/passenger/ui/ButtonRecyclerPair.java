package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ListRowHolder;

/** The holder of a list row that is a button (a tip amount), with the list it is in. */
public final class ButtonRecyclerPair extends ListRowHolder<Button> {
    public ButtonRecyclerPair(Button row, RecyclerView list) {
        super(row, list);
    }
}

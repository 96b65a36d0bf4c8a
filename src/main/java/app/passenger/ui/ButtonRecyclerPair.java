package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerViewHolder;

/** The holder of a list row that is a button, with the list it is in (to scroll it into view). */
public final class ButtonRecyclerPair extends RecyclerViewHolder {
    public final Button button;
    public final RecyclerView list;

    public ButtonRecyclerPair(Button button, RecyclerView list) {
        super(button);
        this.button = button;
        this.list = list;
    }
}

package app.passenger.ui;

import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerViewHolder;

/** The holder of a button row of a list (the bonus amounts), with the list it is in. */
public final class ButtonViewHolder extends RecyclerViewHolder {
    public final Button button;
    public final RecyclerView list;

    public ButtonViewHolder(Button button, RecyclerView list) {
        super(button);
        this.button = button;
        this.list = list;
    }
}

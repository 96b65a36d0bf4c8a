package app.pix;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerViewHolder;

/** The holder of a text row of a list (a Pix key type), with the list it is in. */
public final class TextRecyclerPair extends RecyclerViewHolder {
    public final TextView text;
    public final RecyclerView list;

    public TextRecyclerPair(TextView text, RecyclerView list) {
        super(text);
        this.text = text;
        this.list = list;
    }
}

package app.pix;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ListRowHolder;

/** The holder of a list row that is a text (a Pix key type), with the list it is in. */
public final class TextRecyclerPair extends ListRowHolder<TextView> {
    public TextRecyclerPair(TextView row, RecyclerView list) {
        super(row, list);
    }
}

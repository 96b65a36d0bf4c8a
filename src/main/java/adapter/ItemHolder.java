package adapter;

import android.view.View;

/** A row of a list, filled by an {@link ItemBinder} with an item of type T. */
public abstract class ItemHolder<T> {
    public final View itemView;

    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
}

package binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The holder of one list row that an {@link ItemBinder} fills. */
public abstract class ViewHolder extends RecyclerView.ViewHolder {
    protected ViewHolder(View itemView) {
        super(itemView);
    }
}

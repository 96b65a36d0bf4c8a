package rows;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** A list row that shows one label. */
public class LabelRowHolder extends RecyclerView.ViewHolder {
    public final TextView title;

    public LabelRowHolder(View view, TextView title) {
        super(view);
        this.title = title;
    }
}

package holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import section.ItemHolder;

/** A detail row of a list: a label and a primary and a secondary text. */
public class DetailViewHolder extends RecyclerView.ViewHolder implements ItemHolder {
    public final TextView labelView;
    public final TextView primaryTextView;
    public final TextView secondaryTextView;

    public DetailViewHolder(View itemView, int labelId, int primaryId, int secondaryId) {
        super(itemView);
        labelView = itemView.findViewById(labelId);
        primaryTextView = itemView.findViewById(primaryId);
        secondaryTextView = itemView.findViewById(secondaryId);
    }
}

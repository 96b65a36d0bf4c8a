package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import section.ItemHolder;

import widgets.ButtonViewHolder;
import widgets.ItemViewHolder;

/**
 * A message row of a list: its title and subtitle, an action button, and the loading, check,
 * badge and arrow marks that the row can show.
 */
public class MessageViewHolder extends RecyclerView.ViewHolder implements ItemHolder {
    public final ItemViewHolder titleText;
    public final ItemViewHolder subtitleText;
    public final ButtonViewHolder actionButton;
    public final ItemViewHolder loadingView;
    public final ItemViewHolder checkView;
    public final ItemViewHolder badgeView;
    public final ItemViewHolder arrowView;

    public MessageViewHolder(View itemView, int titleId, int subtitleId, int actionId, int loadingId,
            int checkId, int badgeId, int arrowId) {
        super(itemView);
        titleText = new ItemViewHolder(itemView, titleId);
        subtitleText = new ItemViewHolder(itemView, subtitleId);
        actionButton = new ButtonViewHolder(itemView, actionId);
        loadingView = new ItemViewHolder(itemView, loadingId);
        checkView = new ItemViewHolder(itemView, checkId);
        badgeView = new ItemViewHolder(itemView, badgeId);
        arrowView = new ItemViewHolder(itemView, arrowId);
    }
}

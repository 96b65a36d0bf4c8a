package holders;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import ui.holders.ViewHolderConfig;

/**
 * How a list builds rows that end with an icon (like the "more" icon of a saved place): the rows
 * are built as the plain config builds them, and the icon is drawn over each row at its end,
 * centred vertically.
 */
public class ViewHolderConfigWithIcon extends ViewHolderConfig {
    public final int iconId;

    public ViewHolderConfigWithIcon(int layoutId, int iconId, Function1<? super View, ?> creator) {
        super(layoutId, 0, creator);
        this.iconId = iconId;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        RecyclerView.ViewHolder holder = super.createHolder(parent);
        Drawable icon = ContextCompat.getDrawable(parent.getContext(), iconId);
        holder.itemView.setForeground(icon);
        holder.itemView.setForegroundGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        return holder;
    }
}

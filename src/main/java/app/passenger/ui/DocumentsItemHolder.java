package app.passenger.ui;

import android.view.View;
import android.widget.ImageView;

import profile.ProfileSectionView;
import widgets.TextItemView;

/** A profile row with an icon and a title (personal information, my documents). */
public final class DocumentsItemHolder extends ProfileSectionView {
    public final ImageView iconView;
    public final TextItemView titleView;

    public DocumentsItemHolder(View itemView, ImageView iconView, TextItemView titleView) {
        super(itemView);
        this.iconView = iconView;
        this.titleView = titleView;
    }
}

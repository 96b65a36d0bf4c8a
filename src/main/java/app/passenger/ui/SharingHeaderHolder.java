package app.passenger.ui;

import android.view.View;
import android.widget.ImageView;

import sharing.SharingView;
import widgets.TextItemView;

/** The header row of the sharing list: title, members, status, limit, hint and the share action. */
public final class SharingHeaderHolder extends SharingView {
    public final TextItemView titleView;
    public final TextItemView membersView;
    public final TextItemView subtitleView;
    public final TextItemView statusView;
    public final TextItemView limitView;
    public final TextItemView hintView;
    public final ImageView actionIconView;
    public final TextItemView actionButton;

    public SharingHeaderHolder(View itemView, TextItemView titleView, TextItemView membersView,
            TextItemView subtitleView, TextItemView statusView, TextItemView limitView, TextItemView hintView,
            ImageView actionIconView, TextItemView actionButton) {
        super(itemView);
        this.titleView = titleView;
        this.membersView = membersView;
        this.subtitleView = subtitleView;
        this.statusView = statusView;
        this.limitView = limitView;
        this.hintView = hintView;
        this.actionIconView = actionIconView;
        this.actionButton = actionButton;
    }
}

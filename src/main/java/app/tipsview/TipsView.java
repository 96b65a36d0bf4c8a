package app.tipsview;

import android.view.View;

import app.views.BoundView;

/**
 * The views of the tips screen: title, description and the action button.
 */
public final class TipsView {
    public final BoundView titleView;
    public final BoundView descriptionView;
    public final View actionButton;

    public TipsView(BoundView titleView, BoundView descriptionView, View actionButton) {
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.actionButton = actionButton;
    }
}

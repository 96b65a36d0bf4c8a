package app.promoview;

import android.view.View;

import app.views.BoundView;
import app.views.ToolbarView;

/**
 * The views of the promo (coupons) screen: toolbar, header, subtitle, the coupons icon and action
 * label, and the button that opens the coupons.
 */
public final class PromoView {
    public final ToolbarView toolbar;
    public final BoundView headerView;
    public final BoundView subtitleView;
    public final BoundView couponsIconView;
    public final BoundView couponsActionView;
    public final View couponsButton;

    public PromoView(ToolbarView toolbar, BoundView headerView, BoundView subtitleView, BoundView couponsIconView,
            BoundView couponsActionView, View couponsButton) {
        this.toolbar = toolbar;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.couponsIconView = couponsIconView;
        this.couponsActionView = couponsActionView;
        this.couponsButton = couponsButton;
    }
}

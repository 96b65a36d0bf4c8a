package app.promo;

import androidx.appcompat.widget.Toolbar;

import app.promoview.PromoView;
import app.screens.GraphScreen;
import app.screens.ScreenDependencies;
import app.views.BoundView;
import app.views.ToolbarView;

import com.lanviren.taxi.passenger.R;

import registry.ComponentRegistry;

/** The promo screen: a header about coupons and the button that opens the passenger's coupons. */
public final class PromoPresenter extends GraphScreen {
    /** The screen's views (a PromoView). */
    public final Object view;
    /** Where the screen registers what it opens; set by the app graph. */
    public ComponentRegistry registry;
    /** The promo code form shown on the screen (a PromoScreen); null while it shows none. */
    public Object screen;

    public PromoPresenter(ScreenDependencies dependencies, int kind) {
        super(dependencies, kind, R.layout.screen_promo);
        view = new PromoView(new ToolbarView((Toolbar) root.findViewById(R.id.promo_toolbar)),
                new BoundView(root.findViewById(R.id.promo_header)),
                new BoundView(root.findViewById(R.id.promo_subtitle)),
                new BoundView(root.findViewById(R.id.promo_coupons_icon)),
                new BoundView(root.findViewById(R.id.promo_coupons_action)),
                root.findViewById(R.id.promo_coupons_button));
    }
}

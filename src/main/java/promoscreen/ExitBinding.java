package promoscreen;

import base.BaseScreenBinding;

import elements.ListElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

import route.ToolbarElement;

/**
 * The model of the promotions screen (app.payment.ItemsPresenter's items list): the back button
 * with its icon, the title and subtitle, and the list of promotions.
 */
public final class ExitBinding extends ScreenModel {
    public final ToolbarElement backButton;
    public final ListElement promoList;
    public final TextElement titleView;
    public final TextElement subtitleView;

    public ExitBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ToolbarElement(this, new ViewById(R.id.bind_promo_backButton));
        promoList = new ListElement(this, new ViewById(R.id.bind_promo_list));
        titleView = new TextElement(this, new ViewById(R.id.bind_promo_title));
        subtitleView = new TextElement(this, new ViewById(R.id.bind_promo_subtitle));
    }
}

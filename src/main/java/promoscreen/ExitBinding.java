package promoscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.ListElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the promotions screen: the back button and the list of promotions. */
public final class ExitBinding extends ScreenModel {
    public final ButtonElement backButton;
    public final ListElement promoList;

    public ExitBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ButtonElement(this, new ViewById(R.id.bind_promo_backButton));
        promoList = new ListElement(this, new ViewById(R.id.bind_promo_list));
    }
}

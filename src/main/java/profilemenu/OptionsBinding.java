package profilemenu;

import base.BaseScreenBinding;

import elements.Element;
import elements.ListElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

import route.ToolbarElement;

/**
 * The model of the profile screen (app.payment.ItemsPresenter's profile sections): the back button
 * with its icon, the divider under it and the profile sections.
 */
public final class OptionsBinding extends ScreenModel {
    public final ToolbarElement backButton;
    public final Element divider;
    public ListElement profileItemsList;

    public OptionsBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ToolbarElement(this, new ViewById(R.id.bind_profile_backButton));
        divider = new Element(this, new ViewById(R.id.bind_profile_divider));
    }
}

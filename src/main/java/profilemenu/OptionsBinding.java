package profilemenu;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.ListElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the profile screen: the back button and the profile sections. */
public final class OptionsBinding extends ScreenModel {
    public final ButtonElement backButton;
    public ListElement profileItemsList;

    public OptionsBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ButtonElement(this, new ViewById(R.id.bind_profile_backButton));
    }
}

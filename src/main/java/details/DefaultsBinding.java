package details;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.InputElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the pickup details screen: the contact name and comment inputs, save and back. */
public final class DefaultsBinding extends ScreenModel {
    public final ButtonElement backButton;
    public InputElement nameInput;
    public InputElement commentInput;
    public ButtonElement saveButton;

    public DefaultsBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ButtonElement(this, new ViewById(R.id.bind_pickup_details_backButton));
    }
}

package details;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.InputElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

import route.ToolbarElement;

/** The model of the pickup details screen: the contact name and comment inputs, save, back (with its icon) and the title. */
public final class DefaultsBinding extends ScreenModel {
    public final ToolbarElement backButton;
    public final TextElement titleView;
    public InputElement nameInput;
    public InputElement commentInput;
    public ButtonElement saveButton;

    public DefaultsBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ToolbarElement(this, new ViewById(R.id.bind_pickup_details_backButton));
        titleView = new TextElement(this, new ViewById(R.id.bind_pickup_details_title));
    }
}

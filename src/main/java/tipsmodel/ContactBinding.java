package tipsmodel;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.SelectableListElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the default tip screen: back, close, the header and the list of tips. */
public final class ContactBinding extends ScreenModel {
    public ButtonElement backButton;
    public ButtonElement closeButton;
    public SelectableListElement tipsList;
    public final TextElement header;

    public ContactBinding(BaseScreenBinding binding) {
        super(binding);
        header = new TextElement(this, new ViewById(R.id.bind_tips_header));
    }
}

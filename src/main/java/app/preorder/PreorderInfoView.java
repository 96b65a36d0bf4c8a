package app.preorder;

import base.BaseScreenBinding;

import com.lanviren.taxi.passenger.R;

import elements.ButtonElement;
import elements.Element;
import elements.ScreenModel;
import elements.TextElement;
import elements.ViewById;

/**
 * The model of the preorder-created screen: its title and message, the preorder's pickup and
 * booked time, the add-to-calendar and close buttons (the screen's confirm and cancel buttons) and
 * a progress view. The screen's layout has no view for the progress, so it keeps its values only.
 */
public final class PreorderInfoView extends ScreenModel {
    public final TextElement title = new TextElement(this, new ViewById(R.id.preorderCreated_title));
    public final TextElement message = new TextElement(this, new ViewById(R.id.preorderCreated_message));
    public final TextElement pickup = new TextElement(this, new ViewById(R.id.preorderCreated_pickup));
    public final TextElement time = new TextElement(this, new ViewById(R.id.preorderCreated_time));
    public final ButtonElement calendarButton = new ButtonElement(this, new ViewById(R.id.preorderCreated_confirm));
    public final ButtonElement closeButton = new ButtonElement(this, new ViewById(R.id.preorderCreated_cancel));
    public final Element progress = new Element(this, host -> null);

    public PreorderInfoView(BaseScreenBinding binding) {
        super(binding);
    }
}

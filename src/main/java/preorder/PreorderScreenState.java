package preorder;

import base.BaseScreenBinding;

import com.lanviren.taxi.passenger.R;

import elements.ButtonElement;
import elements.ScreenModel;
import elements.TextElement;
import elements.ViewById;

/**
 * The model of the preorder (pickup) time screen as its presenter fills it when it binds: the
 * title, the hint, and the book, reset ("book now") and confirm buttons. The screen's binding
 * model (booking.TimeBinding) is one and sets the hint, book and reset elements; the title and the
 * confirm button are found by their own ids.
 */
public abstract class PreorderScreenState extends ScreenModel {
    public final TextElement title;
    public TextElement hint;
    public ButtonElement bookButton;
    public ButtonElement resetButton;
    public final ButtonElement confirmButton;

    protected PreorderScreenState(BaseScreenBinding binding) {
        super(binding);
        title = new TextElement(this, new ViewById(R.id.bind_pickup_time_title));
        confirmButton = new ButtonElement(this, new ViewById(R.id.bind_pickup_time_confirm));
    }
}

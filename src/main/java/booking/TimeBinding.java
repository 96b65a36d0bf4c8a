package booking;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.TextElement;
import elements.TimePickerElement;

import preorder.PreorderScreenState;

/** The model of the pickup time screen: the time picker, its note and hint, and the book buttons (the book button is the preorder state's). */
public final class TimeBinding extends PreorderScreenState {
    public ButtonElement backButton;
    public ButtonElement closeButton;
    public ButtonElement bookNowButton;
    public TimePickerElement timePicker;
    public TextElement noteText;
    public TextElement hintText;

    public TimeBinding(BaseScreenBinding binding) {
        super(binding);
    }
}

package booking;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.TextElement;
import elements.TimePickerElement;

import elements.ScreenModel;

/** The model of the pickup time screen: the time picker, its note and hint, and the book buttons. */
public final class TimeBinding extends ScreenModel {
    public ButtonElement backButton;
    public ButtonElement closeButton;
    public ButtonElement bookNowButton;
    public ButtonElement bookButton;
    public TimePickerElement timePicker;
    public TextElement noteText;
    public TextElement hintText;

    public TimeBinding(BaseScreenBinding binding) {
        super(binding);
    }
}

package app.passenger.ui;

import android.widget.Button;

import widgets.ButtonViewHolder;

/** The text of a button that is itself the text view: shows the value and reacts to taps. */
public final class ButtonTextHolder extends ButtonViewHolder {
    public ButtonTextHolder(Button button) {
        super(button);
    }
}

package cardinput;

import android.app.Activity;
import android.text.InputFilter;

import widgets.InputField;

/**
 * A text input of the add-card form (CVV, postal code) whose length can be capped, as the CVV is
 * to the length the card brand allows.
 */
public class CardFieldHolder extends InputField {

    public CardFieldHolder(Activity activity, int id) {
        super(activity, id);
    }

    public void setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
    }
}

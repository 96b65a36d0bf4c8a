package accessors;

import app.payment3.CardFormScreen;

import cardinput.CardFieldHolder;

import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity;

import java.util.function.Function;

import widgets.BooleanViewHolder;
import widgets.ButtonViewHolder;
import widgets.InputField;
import widgets.ItemViewHolder;

/**
 * Finds a view of the add-card screen by a code fixed at construction (the codes that
 * app.payment3.FieldAccessor leaves to it): 23 the card number's label, 24 the progress, 25 the
 * card number field, 26 the add button, 27 the scan button, 28 the name field, 29 the expiry field.
 */
public final class ComponentAccessor implements Function {
    public final int type;

    public ComponentAccessor(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object obj) {
        AddCreditCardActivity activity = (AddCreditCardActivity) (CardFormScreen) obj;
        switch (this.type) {
            case 23:
                return activity.cardNumberLabel.getValue();
            case 24:
                return activity.progress.getValue();
            case 25:
                return activity.cardNumberField.getValue();
            case 26:
                return activity.addCardButton.getValue();
            case 27:
                return activity.scanCardButton.getValue();
            case 28:
                return activity.nameField.getValue();
            default:
                return activity.expireDateField.getValue();
        }
    }
}

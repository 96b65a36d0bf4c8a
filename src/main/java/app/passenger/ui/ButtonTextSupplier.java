/*
 * Lazily wraps parts of a button as text holders. Indexes 0, 1 and 3 find a TextView inside the
 * button and wrap it in an ItemViewHolder, while index 2 wraps the whole button in a
 * ButtonTextHolder.
 */
package app.passenger.ui;

import android.widget.Button;
import android.widget.TextView;

import app.function.FunctionBase;
import widgets.ItemViewHolder;

import kotlin.jvm.functions.Function0;

public final class ButtonTextSupplier extends FunctionBase implements Function0 {
    public final int buttonIndex;
    public final Button button;

    public ButtonTextSupplier(Button button, int i) {
        super(0);
        buttonIndex = i;
        this.button = button;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (buttonIndex) {
            case 0:
                return new ItemViewHolder((TextView) this.button.findViewById(2131361943));
            case 1:
                return new ItemViewHolder((TextView) this.button.findViewById(2131362846));
            case 2:
                return new ButtonTextHolder(this.button);
            default:
                // Every index other than 0 to 2 takes this branch, which looks up the same view id
                // as index 1.
                return new ItemViewHolder((TextView) this.button.findViewById(2131362846));
        }
    }
}

/*
 * Maps an input to one value chosen by the kind given at construction, so a single class serves as
 * many small functions. Most kinds read the current value of a view field on one of four activity
 * types. Kinds 1 and 2 wrap a string in an AlertAction for the current or merge password prompt,
 * and kinds 22 and 26 return their input unchanged. The caller must pass the type that the kind
 * expects.
 */
package app.presentation.state;

import events.AlertAction;
import events.AlertType;

import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;
import com.lanviren.taxi.android.presentation.pix.PixDetailsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.android.presentation.view.UserInfoActivity;

import java.util.function.Function;

public final class ViewValueMapper implements Function {
    /**
     * Fixed per instance, so every apply call on an instance takes the same branch.
     */
    public final int kind;

    public ViewValueMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Function andThen(Function function) {
        // Delegates to the default Function composition; only apply depends on kind.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object t) {
        // Kinds 0 to 28 each have a branch; any other value, including a negative one, falls to
        // the default and reads the details activity's progress view.
        switch (this.kind) {
            case 0:
                return ((IdentityCodeActivity) t).codeInput.getValue();
            case 1:
                // Kinds 1 and 2 expect a String and build an alert action from it without reading
                // any activity.
                return new AlertAction(AlertType.INPUT_CURRENT_PASSWORD, (String) t);
            case 2:
                return new AlertAction(AlertType.INPUT_MERGE_PASSWORD, (String) t);
            case 3:
                // Kinds 3 to 9 read fields of PaymentWithCodeActivity; passing a different type
                // throws ClassCastException.
                return ((PaymentWithCodeActivity) t).toolbarView.getValue();
            case 4:
                return ((PaymentWithCodeActivity) t).amountView.getValue();
            case 5:
                return ((PaymentWithCodeActivity) t).qrCodeView.getValue();
            case 6:
                return ((PaymentWithCodeActivity) t).progressView.getValue();
            case 7:
                return ((PaymentWithCodeActivity) t).copyButton.getValue();
            case 8:
                return ((PaymentWithCodeActivity) t).countdownView.getValue();
            case 9:
                return ((PaymentWithCodeActivity) t).barcodeView.getValue();
            case 10:
                // Kinds 10 to 25, apart from 22, read fields of UserInfoActivity.
                return ((UserInfoActivity) t).nameView.getValue();
            case 11:
                // Kinds 11 to 13 and 16 to 18 read the input, label and error parts of the first
                // and last name field values.
                return ((UserInfoActivity) t).firstNameField.getValue().input;
            case 12:
                return ((UserInfoActivity) t).firstNameField.getValue().label;
            case 13:
                return ((UserInfoActivity) t).firstNameField.getValue().error;
            case 14:
                return ((UserInfoActivity) t).emailView.getValue();
            case 15:
                return ((UserInfoActivity) t).phoneView.getValue();
            case 16:
                return ((UserInfoActivity) t).lastNameField.getValue().input;
            case 17:
                return ((UserInfoActivity) t).lastNameField.getValue().label;
            case 18:
                return ((UserInfoActivity) t).lastNameField.getValue().error;
            case 19:
                return ((UserInfoActivity) t).genderPicker.getValue();
            case 20:
                return ((UserInfoActivity) t).deleteButton.getValue();
            case 21:
                return ((UserInfoActivity) t).logoutButton.getValue();
            case 22:
                // Identity mapping: the input passes through unchanged, as it also does for kind
                // 26.
                return t;
            case 23:
                return ((UserInfoActivity) t).toolbarView.getValue();
            case 24:
                return ((UserInfoActivity) t).avatarView.getValue();
            case 25:
                return ((UserInfoActivity) t).saveButton.getValue();
            case 26:
                return t;
            case 27:
                // Kinds 27 and 28 read the details activity's toolbar and copy button.
                return ((PixDetailsActivity) t).toolbarView.getValue();
            case 28:
                return ((PixDetailsActivity) t).copyButton.getValue();
            default:
                return ((PixDetailsActivity) t).progressView.getValue();
        }
    }

    /**
     * The same delegation as andThen, in the opposite order.
     */
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}

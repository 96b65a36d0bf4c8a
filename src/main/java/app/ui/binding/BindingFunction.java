package app.ui.binding;

import com.lanviren.taxi.android.presentation.topup.TopUpActivity;

import java.util.function.Function;

/**
 * Finds a view of the wallet top-up screen in its activity: kind 26 the payment method label, 27
 * the amount field, 28 the hint (the layout has no view for it, so none is found), 29 the
 * continue button.
 */
public final class BindingFunction implements Function {
    public final int kind;

    public BindingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 26:
                return ((TopUpActivity) host).labelView.getValue();
            case 27:
                return ((TopUpActivity) host).inputView.getValue();
            case 28:
                return null;
            default:
                return ((TopUpActivity) host).buttonView.getValue();
        }
    }
}

package paymentcode;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;

import com.lanviren.taxi.passenger.R;

import widgets.NavigationToolbar;
import widgets.TextLabel;

/**
 * The model of the payment-code screen: the toolbar, the amount, the code, how to pay with it,
 * the time left before it expires and the action button (copy or get a new code).
 */
public final class PaymentCodeView extends BaseScreenModel {
    public final NavigationToolbar toolbar = new NavigationToolbar(this, host -> findView(host, R.id.paymentCode_toolbar));
    public final TextLabel amount = new TextLabel(this, host -> findView(host, R.id.paymentCode_amount));
    public final TextLabel code = new TextLabel(this, host -> findView(host, R.id.paymentCode_code));
    public final TextLabel hint = new TextLabel(this, host -> findView(host, R.id.paymentCode_hint));
    public final TextLabel countdown = new TextLabel(this, host -> findView(host, R.id.paymentCode_countdown));
    public final ButtonState actionButton = new ButtonState(this, host -> findView(host, R.id.paymentCode_actionButton));

    public PaymentCodeView(PresenterBase presenter) {
        super(presenter);
    }
}

package walletscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

import route.ToolbarElement;

/**
 * The model of the wallet payment method screen (the route screen of app.payment.RoutePresenter):
 * the back button with its icon, balance, info, top-up and change buttons.
 */
public final class PaymentMethodsBinding extends ScreenModel {
    public final ToolbarElement backButton;
    public TextElement balanceText;
    public TextElement infoText;
    public ButtonElement topUpButton;
    public ButtonElement changePaymentMethodButton;

    public PaymentMethodsBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ToolbarElement(this, new ViewById(R.id.bind_wallet_backButton));
    }
}

package walletscreen;

import base.BaseScreenBinding;

import elements.ButtonElement;
import elements.TextElement;
import elements.ViewById;

import elements.ScreenModel;

import com.lanviren.taxi.passenger.R;

/** The model of the wallet payment method screen: balance, info, top-up and change buttons. */
public final class PaymentMethodsBinding extends ScreenModel {
    public final ButtonElement backButton;
    public TextElement balanceText;
    public TextElement infoText;
    public ButtonElement topUpButton;
    public ButtonElement changePaymentMethodButton;

    public PaymentMethodsBinding(BaseScreenBinding binding) {
        super(binding);
        backButton = new ButtonElement(this, new ViewById(R.id.bind_wallet_backButton));
    }
}

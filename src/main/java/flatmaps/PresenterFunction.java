package flatmaps;

import io.reactivex.rxjava3.functions.Function;

import model.CardRef;

import wallet.TopUpPresenter;

/**
 * A step of a presenter's flow, by kind: 2 tops up the wallet it is given (the top-up screen's
 * amount, paid with its saved method and the CVV, which may be null, else through its way's gateway) and gives the backend's answer.
 */
public final class PresenterFunction implements Function {
    public final int kind;
    public final Object presenter;
    public final Object argument;

    public PresenterFunction(int kind, Object presenter, Object argument) {
        this.kind = kind;
        this.presenter = presenter;
        this.argument = argument;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 2) {
            throw new IllegalStateException("PresenterFunction kind " + kind);
        }
        TopUpPresenter topUp = (TopUpPresenter) presenter;
        if (topUp.request == null) {
            // No saved method: the top-up goes through the gateway of its way (GoPay, DANA, ZainCash ...).
            types.ApiPaymentType type = types.ApiPaymentType.valueOf(((Enum) topUp.walletInfo.status).name());
            return topUp.walletService.topUp((CardRef) value, topUp.walletInfo.merchantInfo, topUp.wallet, type).toMaybe();
        }
        return topUp.walletService.topUp((CardRef) value, topUp.request, topUp.wallet, (String) argument).toMaybe();
    }
}

package app.functions;

import account.WalletAction;
import account.WalletAction2;

import dialogs.DialogAction;

import payment.PaymentRequest;

/**
 * The action of the wallets screen's payment bar (kind 0): it shows while a payment is processed,
 * and pressing it closes the payment's processing dialog.
 */
public final class PresenterActions implements DialogAction {
    public final int kind;
    public final Object presenter;
    public final PaymentRequest request;

    public PresenterActions(int kind, Object presenter, PaymentRequest request) {
        this.kind = kind;
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public final Object result() {
        if (kind != 0) {
            throw new IllegalStateException("PresenterActions kind " + kind);
        }
        return new WalletAction2<>(WalletAction.CLOSE_WALLET_PAYMENT_PROCESSING_DIALOG, null);
    }
}

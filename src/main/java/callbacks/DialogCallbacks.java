package callbacks;

import account.WalletAction;
import account.WalletAction2;

import dialogs.DialogAction;

import payment.MerchantGateways;

import wallets.WalletProvider;

/**
 * The actions of the wallets screen's dialogs and bars, chosen by kind: 1 (the undo bar) asks to
 * create a wallet, 2 chooses a wallet provider (its type is the payment type of the pending
 * payment) and 3 chooses the merchant the pending payment goes to.
 */
public final class DialogCallbacks implements DialogAction {
    public final Object target;
    public final int kind;

    public DialogCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object result() {
        switch (kind) {
            case 1:
                return new WalletAction2<>(WalletAction.CREATE_WALLET, null);
            case 2:
                return new WalletAction2<>(WalletAction.SELECT_PAYMENT_TYPE, ((WalletProvider) target).type);
            case 3:
                return new WalletAction2<>(WalletAction.SELECT_MERCHANT, ((MerchantGateways) target).merchant);
            default:
                throw new IllegalStateException("DialogCallbacks kind " + kind);
        }
    }
}

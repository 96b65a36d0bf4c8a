/*
 * Rx Consumer for TopUpPresenter whose tag selects the callback. The callbacks show loaded payment
 * info, record a wallet setup result, mark a top-up as started, and handle its success or failure.
 * Every branch changes the presenter's shared state or its view.
 */
package wallet;

import actions.PaymentInfo;
import actions.TopUpAction;

import analytics.Analytics;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.Optional;

import domain.Payable;

import app.order.WalletOperationResponse;

import app.tracking.SingletonHolder;

public final class WalletConsumer implements Consumer {
    public final int action;
    public final TopUpPresenter presenter;

    public WalletConsumer(TopUpPresenter topUpPresenter, int i) {
        this.action = i;
        this.presenter = topUpPresenter;
    }

    @Override
    public final void accept(Object object) {
        switch (this.action) {
            case 0:
            {
                Optional wallet = (Optional) object;
                // An empty Optional becomes a null payable in the shown info.
                Payable payable = (Payable) wallet.orElse(null);
                this.presenter.updateView(TopUpAction.SHOW_PAYMENT_INFO, new PaymentInfo(this.presenter.wallet, payable, this.presenter.request, this.presenter.walletInfo.status));
                break;
            }
            case 1:
            {
                WalletOperationResponse walletCreationResult = (WalletOperationResponse) object;
                if (walletCreationResult.success) {
                    // The id becomes walletInfo.origin, which the Pix and Fawry pages are later
                    // built from.
                    this.presenter.walletInfo.origin = walletCreationResult.walletId;
                } else {
                    Analytics.logEvent("Wallet_SetupError");
                    // A failed setup only logs and notifies; this callback does not stop the
                    // chain.
                    this.presenter.notifyView(TopUpAction.NOTIFY_ERROR_ON_CREATE_WALLET);
                }
                break;
            }
            case 2:
            {
                Disposable disposable = (Disposable) object;
                // inProgress is set before ENABLE_CONFIRM reads it, so confirm stays disabled
                // while the top-up runs.
                this.presenter.inProgress = true;
                this.presenter.updateView(TopUpAction.SHOW_PROGRESS, Boolean.TRUE);
                this.presenter.updateView(TopUpAction.ENABLE_CONFIRM, !this.presenter.inProgress);
                break;
            }
            case 3:
            {
                SingletonHolder singletonHolder = (SingletonHolder) object;
                Analytics.logEvent("Wallet_CardTopupSuccess");
                // Marks success before the screen finishes.
                this.presenter.pendingResult = true;
                this.presenter.finish();
                break;
            }
            default:
            {
                Throwable error = (Throwable) object;
                // The top-up method is logged with the error, and the screen stays open with an
                // error shown.
                this.presenter.logger.warning(error, "Error on topUp wallet by {}", new Object[]{this.presenter.walletInfo.status});
                Analytics.logEvent("Wallet_CardTopupFailure");
                this.presenter.notifyView(TopUpAction.SHOW_ERROR_ON_TOP_UP);
            }
        }
    }
}

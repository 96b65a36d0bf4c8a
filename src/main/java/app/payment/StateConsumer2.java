/*
 * Applies results of the coupon activation chain to its CouponActivationPresenter, chosen by kind:
 * the wallet creation result, the coupon outcome, progress on subscribe, dismissal on completion
 * and error reporting for a failed top-up.
 */
package app.payment;

import app.api.ResponseCode;
import app.api.ResponseStatus;
import app.order.WalletOperationResponse;
import app.booking.ui.WalletStatusEvent;
import events.Signal;
import app.handlers.PresenterBase;
import app.logging.Analytics;
import app.model.EntityId;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

public final class StateConsumer2 implements Consumer {
	public final CouponActivationPresenter owner;
	public final int kind;

	public StateConsumer2(CouponActivationPresenter owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object e) {
		switch (kind) {
			case 0: {
				WalletOperationResponse operationResponse = (WalletOperationResponse) e;
				CouponActivationPresenter controller = owner;
				if (operationResponse.success) {
					EntityId walletId = operationResponse.walletId;
					controller.paymentSource.walletId = walletId;
				} else {
					Analytics.log("Wallet_SetupError");
					// On failure the session's walletId is left unchanged and the view is told
					// that creation failed.
					controller.sendEvent(WalletStatusEvent.NOTIFY_ERROR_ON_CREATE_WALLET);
				}
				return;
			}
			case 1: {
				ResponseStatus status = (ResponseStatus) e;
				CouponActivationPresenter controller = owner;
				// Only SUCCEEDED gives true; every other code, including null, gives false.
				controller.couponApplied = status.code == ResponseCode.SUCCEEDED;
				return;
			}
			case 2: {
				Disposable disposable = (Disposable) e;
				WalletStatusEvent eventType = WalletStatusEvent.SHOW_PROGRESS;
				Boolean show = Boolean.TRUE;
				// Fires as the chain is subscribed, before any wallet or coupon request is made.
				owner.sendEventWithPayload(eventType, show);
				return;
			}
			case 3: {
				Signal signal = (Signal) e;
				owner.dismissView();
				return;
			}
			default: {
				ResponseStatus status = (ResponseStatus) e;
				PresenterBase walletController = owner;
				ResponseCode code = status.code;
				// SUCCEEDED sends nothing. Any other code is sent to the view as the payload of
				// SHOW_ERROR_ON_TOP_UP.
				if (code != ResponseCode.SUCCEEDED) {
					walletController.sendEventWithPayload(WalletStatusEvent.SHOW_ERROR_ON_TOP_UP, code);
				}
				return;
			}
		}
	}
}

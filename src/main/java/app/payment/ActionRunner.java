/*
 * Wraps a PaymentPresenter as an RxJava Action whose run clears the presenter's processing flag;
 * kind 0 and every other kind take the same step.
 */
package app.payment;

import io.reactivex.rxjava3.functions.Action;

public final class ActionRunner implements Action {
	public final PaymentPresenter owner;
	public final int kind;

	public ActionRunner(PaymentPresenter paramMenuHolder, int paramInt) {
		this.kind = paramInt;
		this.owner = paramMenuHolder;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				owner.setProcessing(false);
				return;
			default:
				owner.setProcessing(false);
				return;
		}
	}
}

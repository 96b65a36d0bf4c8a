/*
 * Runs one of four two-argument callbacks chosen by kind, with target and extra fixed at
 * construction and t and u supplied by the caller. Kinds 0 and 1 drop key t from a merchant or
 * service store when the record u carries the key held in extra. Kind 2 opens the merchant request
 * screen on a payment presenter, using the pending payment passed in extra. Any other kind starts
 * a deferred recaptcha request and binds it to a SingleEmitter.
 */
package chat;

import analytics.Analytics;
import app.booking.ui.PaymentScreenCommand;
import app.booking.ui.CollectionState;
import app.payment.PaymentPresenter2;
import payment.PaymentState;
import app.recaptcha2.ClientTask;
import app.recaptcha2.RecaptchaV3Client;
import app.bootstrap.SupplierTask;
import app.callbacks.ResultCallback;
import merchant.MerchantRecord;
import service.ServiceRecord;
import app.paymentmethods.PaymentMethodKey;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;

import java.util.Collection;
import java.util.function.BiConsumer;

import model.CardRef;

public final class BiConsumerAdapter implements BiConsumer
{

	/**
	 * kind fixes both the branch and the runtime types that target, extra, t and u must have; a
	 * mismatch fails with a ClassCastException at the first cast.
	 */
	public final int kind;
	public final Object target;
	public final Object extra;
	public BiConsumerAdapter(int kind, Object target, Object extra)
	{
		this.kind = kind;
		this.target = target;
		this.extra = extra;
	}

	@Override
	public void accept(Object t, Object u)
	{
		switch (this.kind) {
		case 1:
			CardRef methodKey = (CardRef) extra;
			CardRef method = ((PaymentMethodKey) ((ServiceRecord) u).info).key;

			// Only a record whose key equals extra causes the removal; otherwise the call has no
			// effect.
			if (method.equals(methodKey)) {
				((ServiceStore) target).entries.remove((CardRef) t);
			}
			break;

		case 2:
			Collection cards = (Collection) u;
			Collection skippedCards = (Collection) t;
			PaymentPresenter2 paymentDialog = (PaymentPresenter2) target;
			Analytics.logEvent("Wallet_Create_ChooseCompany");
			paymentDialog.pendingPayment = (PaymentState) extra;
			// For example, with 5 cards and 2 skipped, the 2 are shown with the flag set and
			// merchants keeps all 5; with 0 or 5 skipped, all 5 are shown with the flag cleared.
			PaymentScreenCommand command = PaymentScreenCommand.REQUEST_MERCHANT;
			// The skipped subset is shown only when it is non-empty and smaller than the full
			// list. Otherwise the full list is shown, and merchants is cleared.
			if (!skippedCards.isEmpty() && skippedCards.size() < cards.size()) {
				paymentDialog.merchants = cards;
				paymentDialog.navigate(command, new CollectionState(skippedCards, true));
			} else {
				paymentDialog.merchants = null;
				paymentDialog.navigate(command, new CollectionState(cards, false));
			}
			break;
		case 0:
			CardRef methodKey2 = (CardRef) extra;
			CardRef method2 = ((PaymentMethodKey) ((MerchantRecord) u).info).key;

			if (method2.equals(methodKey2)) {
				((MerchantStore) target).entries.remove((CardRef) t);
			}
			break;
		default:
			String token = (String) t;
			SingleEmitter emitter = (SingleEmitter) u;
			RecaptchaV3Client requestClient = (RecaptchaV3Client) target;
			// defer builds the SupplierTask's Single only when it is subscribed, once per
			// subscription.
			Single single = Single.defer(new SupplierTask(requestClient, (ClientTask) extra, token, 3));
			// The first ResultCallback receives success and the second receives errors; setting
			// the subscription as the emitter's disposable means disposing the outer Single also
			// cancels this inner request.
			emitter.setDisposable(single.subscribe(new ResultCallback(emitter, 2), new ResultCallback(emitter, 1)));
			break;
		}
		
	}

}

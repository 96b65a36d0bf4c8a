/*
 * Function and Predicate steps over a PaymentPresenter's state, chosen by kind. apply kind 0
 * completes a credit card selection with a default card; other apply kinds build and send an
 * add-payment-method request for a card. test compares an input with the presenter's order, its
 * trip or the selected card, always by reference.
 */
package app.payment;

import app.api.AddPaymentMethodRequest;
import app.billing.CardWithWallet;
import app.paymentmethods.PaymentMethodEntry;
import app.checkout.PaymentSelection;
import app.client.PaymentClient;
import app.model.Amount;
import app.model.CardPayload;
import app.model.EntityId;
import model.PaymentMethod;
import app.order.Order;
import app.services.PaymentMethodService;
import app.util.AmountUtils;
import utils.Pair;
import app.util.Utils;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.completable.CompletableError;

import java.io.IOException;
import java.util.ArrayList;

public final class ResultMapper implements Function, Predicate {
	public final PaymentPresenter owner;
	public final int kind;

	public ResultMapper(PaymentPresenter owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public Object apply(Object o) {
		switch (kind) {
			case 0: {
				PaymentSelection result = (PaymentSelection) o;
				PaymentPresenter presenter = owner;
				// A credit card selection without a card falls back to the default card
				if (result.type == PaymentMethod.CREDIT_CARD && result.card == null) {
					ArrayList cards = presenter.order.getCards();
					PaymentMethodEntry card = presenter.cardSelector.selectDefault(cards);
					PaymentMethod type = result.type;
					// The type is kept; only the card is replaced.
					result = new PaymentSelection(type, card);
				}
				return result;
			}
			default: {
				CardWithWallet cardWithWallet = (CardWithWallet) o;
				PaymentPresenter presenter = owner;
				// A card without wallet data (no CVV) produces a request with a null token.
				PaymentMethodService service = presenter.paymentMethodService;
				EntityId walletId = cardWithWallet.card;
				String data = (String) cardWithWallet.wallet;
				Order order = presenter.order;
				EntityId tripId = order.getTrip().id;
				// The request amount combines the order's fare and amount through AmountUtils.
				Amount amount = AmountUtils.combine(order.getFare(), order.getAmount());
				PaymentClient client = (PaymentClient) service.clientHolder.client;
				PaymentMethod paymentMethod = PaymentMethod.CREDIT_CARD;
				AddPaymentMethodRequest request = new AddPaymentMethodRequest();
				request.tripId = tripId;
				request.methodType = paymentMethod;
				request.amount = amount;
				request.walletId = walletId;
				CardPayload payload = new CardPayload();
				payload.token = data;
				try {
					request.payload = Utils.serialize(payload);
				} catch (IOException e) {
					// A serialization failure comes back as a CompletableError, so it reaches
					// subscribers as an error rather than being thrown from apply.
					return new CompletableError(e);
				}
				return client.channel.stub
						.addPaymentMethod(request);
			}
		}
	}

	@Override
	public boolean test(Object o) {
		switch (kind) {
			case 2: {
				Pair pair = (Pair) o;
				PaymentPresenter presenter = owner;
				Object first = pair.first;
				// Passes only when the pair's first value is the presenter's current order
				// instance. An equal but different object fails.
				return presenter.order == first;
			}
			case 3: {
				// The session's status events carry the order's trip (a session.OrderModel).
				return owner.order == o || owner.order != null && owner.order.trip == o;
			}
			default:
				// Requires a non-null paymentSelection. An entry passes only when it is the very
				// card object that is selected.
				return (PaymentMethodEntry) o == owner.paymentSelection.card;
		}
	}
}

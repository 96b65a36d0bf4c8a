/*
 * Routes values from payment streams back into the PaymentPresenter, choosing the step by kind.
 * The steps show the SOS button, report a payment error, dismiss the view, publish which custom
 * methods are available, and apply selections, updates and order changes. Kinds 1 and 5 report
 * errors in the same way.
 */
package app.payment;

import app.booking.ui.PaymentErrorPayload;
import app.booking.ui.PaymentOptionsCommand;
import app.paymentmethods.PaymentMethodEntry;
import app.checkout.PaymentSelection;
import events.Signal;
import app.handlers.PresenterBase;
import app.model.Amount;
import model.PaymentMethod;
import paymentmodel.PaymentUpdate;
import app.order.Order;
import app.services.PaymentMethodService;
import app.payment.card.TextJoiner;
import common.Utils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PaymentResultConsumer implements Consumer {
	public final PaymentPresenter owner;
	public final int kind;

	public PaymentResultConsumer(PaymentPresenter owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void accept(Object e) {
		switch (kind) {
			case 0: {
				Signal signal = (Signal) e;
				// The Signal carries no data; its arrival alone shows the button.
				owner.showSosButton();
				return;
			}
			case 1: {
				Throwable t = (Throwable) e;
				PaymentPresenter controller = owner;
				// The error is logged with its message and cause, and then the view gets
				// SHOW_PAYMENT_ERROR with the order's amount.
				String message = TextJoiner.concat("Error on order payment: ", t.getMessage());
				controller.logger.error(message, t);
				PaymentOptionsCommand eventType = PaymentOptionsCommand.SHOW_PAYMENT_ERROR;
				Amount amount = controller.order.getAmount();
				controller.sendEventWithPayload(eventType,
						new PaymentErrorPayload(amount, 2, null));
				return;
			}
			case 2: {
				PresenterBase presenter = (PresenterBase) e;
				owner.dismissView();
				return;
			}
			case 3: {
				List methods = (List) e;
				PaymentPresenter controller = owner;
				// removeAll drops every CASH entry. Example: [CASH, CREDIT_CARD, APPLE_PAY] leaves
				// [CREDIT_CARD, APPLE_PAY], so custom payments are enabled and Apple Pay is shown.
				// [CASH] alone leaves an empty list, and both flags are false.
				List excluded = Collections.singletonList(PaymentMethod.CASH);
				ArrayList filtered;
				if (methods == null) {
					filtered = null;
				} else {
					filtered = new ArrayList<>(methods);
					if (Utils.isNotEmpty(excluded)) {
						filtered.removeAll(excluded);
					}
				}
				controller.sendEventWithFlag(PaymentOptionsCommand.ENABLE_CUSTOM_PAYMENTS, !filtered.isEmpty());
				// The result is kept on the presenter as applePayAvailable as well as being sent
				// to the view.
				boolean applePay = controller.applePayAvailable = filtered.contains(PaymentMethod.APPLE_PAY);
				controller.sendEventWithFlag(PaymentOptionsCommand.SHOW_APPLE_PAY_AVAILABLE, applePay);
				return;
			}
			case 4: {
				PaymentSelection selection = (PaymentSelection) e;
				owner.setPaymentSelection(selection);
				return;
			}
			case 5: {
				Throwable t = (Throwable) e;
				PaymentPresenter controller = owner;
				String message = TextJoiner.concat("Error on order payment: ", t.getMessage());
				controller.logger.error(message, t);
				PaymentOptionsCommand eventType = PaymentOptionsCommand.SHOW_PAYMENT_ERROR;
				Amount amount = controller.order.getAmount();
				controller.sendEventWithPayload(eventType, new PaymentErrorPayload(amount, 2, null));
				return;
			}
			case 6: {
				PaymentUpdate update = (PaymentUpdate) e;
				owner.onPaymentUpdate(update);
				return;
			}
			case 7: {
				// The emitted value is ignored; the presenter's current order is handled again.
				owner.onOrderChanged(owner.order);
				return;
			}
			case 8: {
				PaymentMethodEntry methodEntry = (PaymentMethodEntry) e;
				PaymentPresenter controller = owner;
				PaymentMethodService service = controller.paymentMethodService;
				PaymentMethod method = PaymentMethod.CASH;
				PaymentSelection requested = new PaymentSelection(method, null);
				// The entry is ignored. CASH is saved for the order through the service and also
				// set locally, using two separate PaymentSelection objects built from the same
				// values.
				service.saveSelection(controller.order, requested);
				controller.setPaymentSelection(new PaymentSelection(method, null));
				return;
			}
			default: {
				PaymentSelection selection = (PaymentSelection) e;
				PaymentPresenter controller = owner;
				// A null selection leaves the current one in place.
				if (selection != null) {
					controller.setPaymentSelection(selection);
				}
				return;
			}
		}
	}
}

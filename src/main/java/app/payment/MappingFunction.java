/*
 * Turns values of the coupon activation chain into its next stages, choosing by kind. Kind 0 maps
 * a wallet id to a coupon validation; any other kind maps a validation response to navigation to
 * the result screen.
 */
package app.payment;

import app.api.CouponRequest;
import app.api.ResponseStatus;
import app.backend.WalletService;
import events.Signal;
import app.context.PaymentContext;
import app.functions.CommonFunctions;
import app.handlers.RouteSupplier;
import app.model.Amount;
import app.model.EntityId;
import app.navigation.Navigator;
import app.navigation.ResultStep;
import app.remote.WalletApi;
import app.responses.ResponseMapper;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Function;

public final class MappingFunction implements Function {
	public final CouponActivationPresenter owner;
	public final int kind;

	public MappingFunction(CouponActivationPresenter owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final Object apply(Object o) {
		switch (kind) {
			case 0: {
				EntityId walletId = (EntityId) o;
				CouponActivationPresenter controller = owner;
				// Read when apply runs, so the latest code entered is the one validated.
				String coupon = controller.couponCode;
				WalletApi api = ((WalletService) controller.couponRepository.walletService).api;
				CouponRequest request = new CouponRequest();
				request.walletId = walletId;
				request.code = coupon;
				// ResponseMapper 8 maps the reply to a ResponseStatus, and StateConsumer2 kind 4
				// reports any non-success code before CommonFunctions 14 decides what passes on.
				return api.channel.stub.validateCoupon(request)
						.map(new ResponseMapper(8))
						.doOnSuccess(new StateConsumer2(controller, 4))
						.flatMapMaybe(new CommonFunctions(14));
			}
			default: {
				ResponseStatus response = (ResponseStatus) o;
				CouponActivationPresenter controller = owner;
				Navigator navigator = controller.menuActions;
				Amount amount = response.amount;
				PaymentContext context = controller.paymentSource.context;
				// The response's amount and the session's payment context select the route. The
				// Signal follows only once navigation completes, and a navigation error takes its
				// place.
				return navigator.navigate(controller, new RouteSupplier(navigator, context, amount, 1),
						new ResultStep(navigator, 10))
						.andThen(Maybe.just(Signal.INSTANCE));
			}
		}
	}
}

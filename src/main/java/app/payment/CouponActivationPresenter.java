/*
 * Drives the coupon activation screen for a WalletSession. bindScreen fills the title, code input
 * and activate button, and it must run before any activation because it sets couponRepository and
 * menuActions, which the activation chain and MappingFunction read. handleEvent closes the screen,
 * records each edited code, or builds one Maybe chain on activation: take the stored wallet or
 * create one, validate couponCode against it, record the outcome, open the result screen, then
 * dismiss. StateConsumer2 and MappingFunction hold the steps of that chain and write back into
 * couponApplied and the session.
 */
package app.payment;

import app.analytics.AnalyticsConfig;
import app.api.WalletRequest;
import app.backend.WalletService;
import app.bindings.CouponViewBinding;
import app.booking.ui.WalletStatusEvent;
import app.callables.FieldCallable;
import app.consumers.SessionConsumer;
import app.core.ScreenContext;
import app.coupon.CouponScreenFeature;
import app.di.Component;
import app.events.CouponEvent;
import app.events.CouponEventType;
import app.factory.WalletStep;
import app.functions.CommonFunctions;
import app.inject.Checks;
import app.inputs.ActionButton;
import app.inputs.TextInput;
import app.logging.Analytics;
import app.model.EntityId;
import app.navigation.Navigator;
import app.remote.WalletApi;
import app.rx.MaybeWithFinally;
import app.handlers.BasePresenter;
import app.session.SessionSource;
import app.strings.CouponStrings;
import app.ui.ResponseEvent;
import app.ui.UiContext;
import app.util.Utils;
import app.wallet.WalletSession;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;

public final class CouponActivationPresenter extends BasePresenter {

	public Navigator menuActions;
	/**
	 * Set in bindScreen. Its wallet service API creates wallets here and validates coupons in
	 * MappingFunction.
	 */
	public SessionSource couponRepository;
	public final WalletSession paymentSource;
	/**
	 * Holds the latest text from a code-edit event. Validation reads it when the chain runs, not
	 * when the chain is built.
	 */
	public String couponCode;
	/**
	 * Null until a validation response arrives, then true only when that response's code is
	 * SUCCEEDED.
	 */
	public Boolean couponApplied;

	public CouponActivationPresenter(ScreenContext paramScreenContext, WalletSession paymentSource) {
		super(paramScreenContext);
		int level = AnalyticsConfig.level;
		Analytics.log("Wallet_CouponActivationStart");
		this.paymentSource = paymentSource;
		this.threadRunner = new ThreadRunner(6);
	}

	/**
	 * Coupon activation in a payment flow: the wallet of the flow's payment state, its account the
	 * state's origin and its wallet the state's destination (null until one is created).
	 */
	public CouponActivationPresenter(ScreenContext paramScreenContext, payment.PaymentState state) {
		this(paramScreenContext, new WalletSession(state.origin, state.destination, null));
	}

	@Override
	public final void bindScreen(Component paramR6) {
		UiContext uiContext = ((Component) paramR6.parent).uiContext();
		Checks.requireProvided(uiContext);
		CouponScreenFeature feature = new CouponScreenFeature(uiContext, 12);
		CouponStrings strings = feature.strings();
		CouponViewBinding contr = feature.binding;
		contr.toolbar.setContent(feature.icons.get("CROSS"));
		String closeDescription = feature.labels.get().closeDescription();
		contr.toolbar.setDescription(closeDescription);
		String title = strings.title();
		contr.titleView.setContent(title);
		String codeHint = strings.codeHint();
		TextInput codeInput = contr.codeInput;
		codeInput.setHint(codeHint);
		codeInput.setInputType(289);
		String activateLabel = strings.activateLabel();
		ActionButton activateButton = contr.activateButton;
		activateButton.setContent(activateLabel);
		// Starts disabled. Code-edit events then send ALLOW_ACTIVATE with whether the entered code
		// is not blank.
		activateButton.setEnabled(false);
		this.screenModel = feature;
		// Both collaborators set here are read by the activation branch of handleEvent, so
		// activating before binding would meet null fields.
		this.couponRepository = paramR6.sessionSource();
		Navigator navigator = ((com.google.firebase.messaging.q_2) paramR6.navigationModule).b();
		Checks.requireProvided(navigator);
		this.menuActions = navigator;
	}

	@Override
	public final void handleEvent(ResponseEvent eventType) {
		ResponseEvent couponEvent = (CouponEvent) eventType;
		// Ordinals 0, 1 and 2 close the screen, record an edited code and start activation; any
		// other type is ignored.
		switch (((CouponEventType) couponEvent.type).ordinal()) {
			case 0:
				this.dismissView();
				break;
			case 1: {
				String code = this.couponCode = (String) couponEvent.payload;
				this.sendEventWithFlag(WalletStatusEvent.ALLOW_ACTIVATE, Utils.isNotBlank(code));
				break;
			}
			case 2: {
				int level = AnalyticsConfig.level;
				Analytics.log("Wallet_CouponActivationValidation");
				WalletSession paymentSource = this.paymentSource;
				// Use the stored wallet, or create one when there is none yet
				FieldCallable walletIdCallable = new FieldCallable(paymentSource, 7);
				// If the callable returns null, this Maybe completes empty, and that is the case
				// that triggers wallet creation below.
				Maybe storedWallet = new MaybeFromCallable<>(walletIdCallable);
				EntityId accountId = paymentSource.accountId;
				WalletApi api = ((WalletService) this.couponRepository.walletService).api;
				WalletRequest request = new WalletRequest();
				request.accountId = accountId;
				// The returned Single is subscribed only through switchIfEmpty, that is, only when
				// storedWallet completes empty.
				Single created = api.channel.stub.createWallet(request);
				// On a successful response this stores the new wallet id on the session. On
				// failure it logs and sends the wallet creation error event instead.
				StateConsumer2 onCreated = new StateConsumer2(this, 0);
				SingleDoOnSuccess createdWithResult = new SingleDoOnSuccess<>(created, onCreated);
				CommonFunctions toWalletId = new CommonFunctions(13);
				// The created wallet's result is mapped to an id and passed through
				// SessionConsumer 27 on the session before it joins the stored-wallet path.
				Maybe walletId = storedWallet.switchIfEmpty(new SingleFlatMapMaybe<>(createdWithResult, toWalletId)
						.doOnSuccess(new SessionConsumer(paymentSource, 27)));
				MappingFunction validate = new MappingFunction(this, 0);
				// Validation failure does not stop the flow here. couponApplied records the
				// outcome; the validation (MappingFunction 0) passes only a success on, so the
				// result screen opens with the amount topped up and a refused coupon's page stays.
				Maybe validated = new MaybeFlatten<>(walletId, validate).doOnSuccess(new StateConsumer2(this, 1));
				MappingFunction openResult = new MappingFunction(this, 1);
				// Kind 1 turns the validation response into navigation to the result screen and
				// emits a Signal once that navigation completes.
				MaybeFlatten flatten = new MaybeFlatten<>(validated, openResult);
				StateConsumer2 onSubscribe = new StateConsumer2(this, 2);
				Consumer emptyConsumer;
				Action emptyAction;
				// Only the subscribe hook does work: StateConsumer2 kind 2 shows progress as soon
				// as the chain is subscribed, before any request is made. The other hooks are
				// empty.
				MaybePeek peek = new MaybePeek<>(flatten, onSubscribe, emptyConsumer = Functions.emptyConsumer(),
						emptyConsumer, emptyAction = Functions.EMPTY_ACTION, emptyAction, emptyAction);
				WalletStep onFinally = new WalletStep(this, 9);
				// Kind 3 dismisses the view when the Signal arrives, so a chain that ends empty
				// leaves the screen open.
				Disposable[] subscriptions = {new MaybeWithFinally(peek, onFinally).subscribe(new StateConsumer2(this, 3))};
				this.disposables.addAll(subscriptions);
				break;
			}
			default:
				break;
		}
	}

}

/*
 * Runs a wallet top-up screen. Setup loads a record to show payment info. Confirming makes sure a
 * wallet exists, setting one up when the state yields none, then continues the chain with the CVV
 * and follows the payment result through whatever step its method needs: a GoPay or DANA dialog, a
 * mobile money, Pix or Fawry flow, or a 3DS page. After each step, WalletMapper feeds the next
 * result back into handlePaymentResult, looping until a final result, an error or an empty
 * completion. WalletConsumer and WalletAction read and write inProgress, pendingResult and
 * walletInfo from the Rx callbacks, and resultSubject ties dialog steps to later view events.
 */
package wallet;

import android.content.Intent;
import android.net.Uri;

import actions.TopUpAction;

import analytics.Analytics;

import app.base.BaseActivity;

import callables.StateCallable;

import cards.CardModule;
import cards.WalletApi;

import core.CoreComponent;

import dependencies.AppDependencies;
import app.screen.ViewEvent;

import di.ScreenComponent;

import events.TopUpEvent;
import events.TopUpEventType;

import app.factory.CardRepository;
import factory.RouteHandler;

import fawry.FawryPaymentResult;

import flatmaps.PresenterFunction;

import flows.FlowResultHandler;
import flows.PaymentFlow;

import functions.StateFunction;

import gopay.GoPayPaymentResult;

import handlers.MultiCallback;

import intents.IntentLauncher;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeEmpty;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFlatten;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybePeek;
import io.reactivex.rxjava3.internal.operators.observable.ObservableElementAtMaybe;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapMaybe;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.MaybeSubject;

import launch.FlowTask;

import listeners.ClickListeners;

import main.MainActivity;

import mapping.ResultFunctions;
import mapping.WalletEndpoint;

import mobilemoney.MobileMoneyPaymentResult;

import model.CardRef;
import domain.Payable;

import navigation.ScreenArgs;

import operators.MaybeOnTerminate;

import order.ConfirmPaymentRequest;
import order.WalletSetupRequest;

import orders.OrderStore;

import payment.PaymentState;

import payments.CardDetails;
import payments.PaymentMethod;
import payments.PaymentResult;

import pix.PixPaymentResult;

import prefs.Preferences;
import prefs.ValueFunctions;

import app.handlers.BasePresenter;
import presenter.PresenterFlowTask;

import request.ExtendedRequest;

import screens.LayoutScreen;

import storage.StorageProvider;

import util.Strings;

import texts.TopUpTexts;

import topup.TopUpView;

import types.PaymentStatus;
import payment.TopUpMethod;

import ui.Screen;

import app.util.Logger;

import app.value.NamedEntry;

import app.dispatch8.WalletRepository;
import walletapi.WalletService;

import zaincash.ZainCashPaymentResult;

public final class TopUpPresenter extends BasePresenter implements handlers.TopUpSteps {
    public final StorageProvider intentLauncher;
    public final OrderStore orderStore;
    public final CardRepository flowRouter;
    public final WalletService walletService;
    public final WalletRepository threeDsService;
    public final PaymentState walletInfo;
    public final PaymentMethod request;
    public final Payable wallet;
    /**
     * True between subscription and termination of the confirm chain. It drives the progress
     * indicator and whether confirm is enabled.
     */
    public boolean inProgress;
    /**
     * Null until the screen ends: false when closed through the back event, true after a
     * successful top-up.
     */
    public Boolean pendingResult;
    /**
     * Returned for GoPay and DANA dialog steps; completing it on event 3 or 4 ends that chain
     * empty. A MaybeSubject terminates only once, so any later subscriber receives completion at
     * once.
     */
    public final MaybeSubject resultSubject = MaybeSubject.create();

    public TopUpPresenter(ScreenArgs args, PaymentState walletData, PaymentMethod request, Payable wallet) {
        super(args);
        ScreenComponent component = this.getActivity().component;
        this.walletService = component.walletService();
        this.threeDsService = component.walletRepository();
        CardModule cardModule = (CardModule) component.cardModuleProvider.get();
        this.flowRouter = component.repositories.cardRepository();
        this.intentLauncher = (StorageProvider) component.storageProviderProvider.get();
        CoreComponent core = component.core;
        Logger.checkNotNull(core.preferences());
        Preferences preferences = core.preferences();
        Logger.checkNotNull(preferences);
        // WalletMapper tag 0 persists order ids through this store.
        this.orderStore = new OrderStore(preferences);
        this.walletInfo = walletData;
        this.request = request;
        this.wallet = wallet;
        this.viewFactory = new WalletViewFactory(5);
    }

    @Override
    public final void setupActions() {
        super.setupActions();
        // Reflects the current progress state, so a view attached during a running top-up keeps
        // confirm disabled.
        this.updateView(TopUpAction.ENABLE_CONFIRM, !this.inProgress);
        // WalletConsumer tag 0 turns the loaded Optional into the payment info shown to the user,
        // passing a null payable when it is empty.
        Disposable[] subscribe = {this.threeDsService
                .loadRecord(this.walletInfo, this.wallet, this.request)
                .subscribe(new WalletConsumer(this, 0))};
        this.subscriptions.addAll(subscribe);
    }

    @Override
    public final PaymentState topUpState() {
        return this.walletInfo;
    }

    // First result the activity reports for the given payment, if any
    public final Maybe awaitViewFor(CardRef paymentId) {
        MainActivity activity = this.getActivity();
        Maybe result;
        // Without an activity there is nothing to observe, so the result is empty instead of
        // waiting indefinitely.
        if (activity == null) {
            result = MaybeEmpty.INSTANCE;
        } else {
            PaymentIdPredicate predicate = new PaymentIdPredicate(paymentId);
            // A BehaviorSubject replays its latest value to a new subscriber, so a result reported
            // for this payment just before subscription is still seen.
            BehaviorSubject subject = activity.paymentResults;
            Observable observable = new ObservableFilter<>(subject, predicate).map(new ValueFunctions(24));
            // Index 0 takes the first matching value, or completes empty if the source completes
            // before any match.
            result = new ObservableElementAtMaybe<>(observable, 0L);
        }
        return result;
    }

    public final Maybe handlePaymentResult(PaymentResult payment, TopUpMethod type) {
        // Dialog methods are checked before the status. A non-rejected GoPay result with a URL, or
        // a DANA result with a name, shows a dialog and waits on resultSubject whatever its status
        // ordinal is.
        if (type == TopUpMethod.BY_GOPAY) {
            GoPayPaymentResult walletCreation = (GoPayPaymentResult) payment;
            if (payment.status != PaymentStatus.REJECTED && walletCreation.url != null) {
                this.updateView(TopUpAction.SHOW_GOPAY_DIALOG, walletCreation.url);
                return this.resultSubject;
            }
        }

        if (type == TopUpMethod.BY_DANA_E_WALLET) {
            NamedEntry dana = (NamedEntry) payment;
            if (payment.status != PaymentStatus.REJECTED && dana.name != null) {
                this.updateView(TopUpAction.SHOW_DANA_DIALOG, dana.name);
                return this.resultSubject;
            }
        }

        // The status ordinal decides the next step: 0 ends with this payment, 2 fails the chain, 4
        // and 7 continue below, and any other ordinal fails with IllegalArgumentException.
        int ordinal = payment.status.ordinal();
        if (ordinal == 0) {
            return Maybe.just(payment);
        }
        if (ordinal == 2) {
            return Maybe.error(new Throwable("Top up payment rejected " + payment));
        }
        CardRef transactionID = payment.id;
        // For ordinal 4, only Stripe Apple Pay waits for the activity's report. Other methods with
        // ordinal 4 fall through to the same method-specific steps as ordinal 7.
        if (ordinal == 4) {
            if (type == TopUpMethod.BY_STRIPE_APPLE_PAY) {
                return this.awaitViewFor(transactionID).flatMap(new WalletMapper(this, type, 1));
            }
        } else if (ordinal != 7) {
            return Maybe.error(new IllegalArgumentException(
                    "Unexpected payment status received on wallet topUp: " + payment.status));
        }

        // MTN and M-Pesa open a flow for the mobile money reference, and its result is unwrapped
        // by ResultFunctions and handled again. For example, a follow-up result with status
        // ordinal 0 then ends the chain with that payment.
        if (type == TopUpMethod.BY_MTN || type == TopUpMethod.BY_MPESA) {
            CardRepository flowRouter = this.flowRouter;
            String reference = ((MobileMoneyPaymentResult) payment).reference;
            FlowTask task = new FlowTask(flowRouter, reference, transactionID, type, 4);
            FlowResultHandler handler = new FlowResultHandler(flowRouter, 2);
            return flowRouter.navigator.openForResult(this, task, handler)
                    .flatMap(new ResultFunctions(19))
                    .flatMap(new WalletMapper(this, type, 2));
        }
        if (type == TopUpMethod.BY_PIX) {
            CardRepository flowRouter = this.flowRouter;
            String pixCode = ((PixPaymentResult) payment).code;
            // The Pix code and a page built from walletInfo.origin (which a wallet setup in
            // confirmTopUp may have filled in) are handed to the flow.
            Single page = this.walletService
                    .createPixPayment(this.walletInfo.origin, this.walletInfo.merchantInfo, this.wallet)
                    .map(new ValueFunctions(22));
            PaymentFlow flow = new PaymentFlow(flowRouter, pixCode, transactionID, page, 1);
            FlowResultHandler handler = new FlowResultHandler(flowRouter, 3);
            return flowRouter.navigator.openForResult(this, flow, handler)
                    .flatMap(new ResultFunctions(11))
                    .flatMap(new WalletMapper(this, type, 3));
        }
        // Fawry takes the same shape as Pix, using its reference and a Fawry page.
        if (type == TopUpMethod.BY_FAWRY) {
            CardRepository flowRouter = this.flowRouter;
            String fawryReference = ((FawryPaymentResult) payment).reference;
            Single page = this.walletService
                    .createFawryPayment(this.walletInfo.origin, this.walletInfo.merchantInfo, this.wallet)
                    .map(new ValueFunctions(23));
            PaymentFlow flow = new PaymentFlow(flowRouter, fawryReference, transactionID, page, 0);
            FlowResultHandler handler = new FlowResultHandler(flowRouter, 1);
            return flowRouter.navigator.openForResult(this, flow, handler)
                    .flatMap(new ResultFunctions(18))
                    .flatMap(new WalletMapper(this, type, 4));
        }
        // ZainCash takes its 3DS address from url; every other method uses the label of the result
        // read as an ExtendedRequest.
        if (type == TopUpMethod.BY_ZAIN_CASH) {
            return this.handle3dsUrl(((ZainCashPaymentResult) payment).url, transactionID)
                    .flatMap(new WalletChainFunction(this, payment, type, 0));
        }
        // WalletChainFunction tag 1 waits for the activity's report only when the page step yields
        // true.
        return this.handle3dsUrl(((ExtendedRequest) payment).label, transactionID)
                .flatMap(new WalletChainFunction(this, payment, type, 1));
    }

    public final Maybe handle3dsUrl(String threeDsUrl, CardRef paymentId) {
        Maybe page;
        // When Strings.hasText rejects the address, the chain fails with IllegalArgumentException
        // instead of opening a page.
        if (Strings.hasText(threeDsUrl)) {
            CardRepository flowRouter = this.flowRouter;
            BaseActivity activity = this.getActivity();
            // The confirm call for this payment id is built here and handed, with the 3DS address,
            // to the flow task opened below.
            ConfirmPaymentRequest confirmRequest = new ConfirmPaymentRequest();
            confirmRequest.paymentId = paymentId;
            Completable paymentRequest = activity.confirmPayment(confirmRequest);
            PresenterFlowTask task = new PresenterFlowTask(flowRouter, threeDsUrl, paymentRequest, 8);
            RouteHandler handler = new RouteHandler(flowRouter, 21);
            // ResultFunctions tag 12 maps the flow's result; WalletChainFunction then reads it as
            // a Boolean.
            page = flowRouter.navigator.openForResult(this, task, handler).map(new ResultFunctions(12));
        } else {
            page = Maybe
                    .error(new IllegalArgumentException("3DS url is empty on wallet topUp."));
        }

        return page;
    }

    public final void confirmTopUp(String cvv) {
        // First pass: when the card needs a CVV and none is given, the view is asked for it and
        // then sends event 1 with the CVV, which comes back here. Without a request, the CVV check
        // is skipped.
        if (this.request != null && ((CardDetails) this.request.value).cvvRequired && cvv == null) {
            this.notifyView(TopUpAction.REQUEST_CARD_CVV);
        } else {
            PaymentState walletInfo = this.walletInfo;
            // MaybeFromCallable completes empty when the callable returns null, and that empty
            // case is what makes the wallet setup below run.
            Maybe descriptor = new MaybeFromCallable<>(new StateCallable(walletInfo, 7));
            CardRef destination = walletInfo.destination;
            WalletEndpoint endpoint = ((WalletApi) this.walletService.api).endpoint;
            WalletSetupRequest setupRequest = new WalletSetupRequest();
            setupRequest.cardId = destination;
            // Only subscribed through switchIfEmpty, so no wallet is set up when the state already
            // yields one.
            Single setup = endpoint.client.api.setupWallet(setupRequest);
            // WalletConsumer tag 1 stores the new wallet id in walletInfo.origin, or logs and
            // reports a setup failure.
            SingleDoOnSuccess success = new SingleDoOnSuccess<>(setup, new WalletConsumer(this, 1));
            Maybe wallet = descriptor
                    .switchIfEmpty(new SingleFlatMapMaybe<>(success, new ValueFunctions(21))
                            .map(new StateFunction(walletInfo, 27)));
            MaybeFlatten flatten = new MaybeFlatten<>(wallet, new PresenterFunction(2, this, cvv));
            MaybeFlatten flatten1 = new MaybeFlatten<>(flatten, new MultiCallback(this, 22));
            Consumer emptyConsumer = Functions.emptyConsumer();
            Action emptyAction = Functions.EMPTY_ACTION;
            // Only the subscribe hook is used: WalletConsumer tag 2 marks the top-up as in
            // progress as soon as the chain starts.
            MaybePeek peek = new MaybePeek<>(flatten1, new WalletConsumer(this, 2),
                    emptyConsumer, emptyConsumer, emptyAction, emptyAction, emptyAction);
            // WalletAction tag 1 clears progress when the chain ends. Success then goes to
            // WalletConsumer tag 3, errors go to tag 4, and an empty completion goes to
            // WalletAction tag 0.
            Disposable[] subscribe = {new MaybeOnTerminate(peek, new WalletAction(this, 1))
                    .subscribe(new WalletConsumer(this, 3),
                            new WalletConsumer(this, 4),
                            new WalletAction(this, 0))};
            this.subscriptions.addAll(subscribe);
        }
    }

    @Override
    public final Screen createScreen(AppDependencies dependencies) {
        LayoutScreen screen = new LayoutScreen(dependencies, 6);
        TopUpTexts texts = screen.getTexts();
        TopUpView view = (TopUpView) screen.view;
        view.toolbar.bind(screen.icons.get("ARROW_LEFT"));
        view.toolbar.setTitle(screen.strings.current().getWalletTitle());
        view.title.bind(texts.getTitle());
        view.subtitle.bind(texts.getSubtitle());
        view.actionButton.setOnClickListener(new ClickListeners(29));
        return screen;
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        TopUpEvent topUpEvent = TopUpEvent.of(event);
        switch (((TopUpEventType) topUpEvent.type).ordinal()) {
            case 0:
                // Back sets pendingResult to false before finishing.
                this.pendingResult = false;
                this.finish();
                break;
            case 1:
                this.confirmTopUp((String) topUpEvent.payload);
                break;
            case 2:
                // The confirm button starts with no CVV; the CVV path re-enters through event 1.
                Analytics.logEvent("Wallet_CardTopupAttempt");
                this.confirmTopUp(null);
                break;
            case 3:
                // The event payload is a URL, opened in a VIEW intent with a new-task flag through
                // IntentLauncher.startSafely.
                StorageProvider launcher = this.intentLauncher;
                String url = (String) event.payload;
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentLauncher.startSafely(launcher.context, intent, 2131886127);
                // Completing resultSubject ends the pending dialog chain empty, so WalletAction
                // tag 0 finishes the screen unless the method is an Apple Pay one.
                this.resultSubject.onComplete();
                break;
            case 4:
                // Ends the dialog chain the same way, without opening anything.
                this.resultSubject.onComplete();
        }
    }
}

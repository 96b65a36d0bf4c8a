/*
 * Presents a payment code screen. On setup it enables a copy-to-clipboard action, passes the
 * payment type to the view (and, for one type, the code itself), then starts a 15-minute
 * countdown. View events close the screen, copy the code, or stop the countdown and subscribe to
 * the pending request handed in by the caller. Both the countdown and the request are registered
 * in the shared subscriptions. timerDisposable is also kept separately, so a restart or the
 * request event can cancel only the timer.
 */
package wallet;

import android.content.ClipData;
import android.content.ClipboardManager;

import actions.ActionType;
import actions.PaymentCodeAction;

import callbacks.OptionalConsumer;

import core.CoreComponent;

import dependencies.AppDependencies;
import app.screen.ViewEvent;

import di.ScreenComponent;

import events.PaymentCodeEvent;
import events.PaymentCodeEventType;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnTerminate;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleTimer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

import model.CardRef;
import model.PaymentRepository;

import navigation.ScreenArgs;

import paymentcode.PaymentCodeScreen;

import payments.PaymentResult;

import app.connection.ErrorLogConsumer;
import app.handlers.BasePresenter;

import app.requests.QueryRequestFactory;
import app.requests.RefundRequestFactory;

import rx.Disposables;

import system.TimeProvider;

import tasks.PresenterAction;

import types.ApiPaymentType;

import ui.Screen;

import app.util.Logger;

public final class PaymentCodePresenter extends BasePresenter {
    public final TimeProvider context;
    public final Scheduler mainScheduler;
    public final QueryRequestFactory paymentUseCase;
    public final RefundRequestFactory cancelUseCase;
    /**
     * Handle of the running countdown. It is replaced on each startTimer call and disposed before
     * a new timer starts or when the pending request is sent.
     */
    public Disposable timerDisposable;
    public String paymentCode;
    public CardRef paymentData;
    /**
     * Request supplied by the caller. It is only subscribed when the view sends event ordinal 2,
     * so nothing runs before that.
     */
    public final Single pendingRequest;
    public final ApiPaymentType paymentType;
    public PaymentResult payment;
    public boolean resendEnabled = true;

    public PaymentCodePresenter(ScreenArgs args, String paymentCode, CardRef paymentData, Single pendingRequest, ApiPaymentType paymentType) {
        super(args);
        // Dependencies are pulled from the activity's screen component, so the activity must
        // already be attached when this presenter is constructed.
        ScreenComponent component = this.getActivity().component;
        CoreComponent core = component.core;
        TimeProvider timeProvider = (TimeProvider) core.timeProviderProvider.get();
        Logger.checkNotNull(timeProvider);
        this.context = timeProvider;
        Scheduler scheduler = core.uiScheduler();
        Logger.checkNotNull(scheduler);
        this.mainScheduler = scheduler;
        this.paymentUseCase = new QueryRequestFactory((PaymentRepository) component.repositoryProvider.get());
        this.cancelUseCase = new RefundRequestFactory((PaymentRepository) component.repositoryProvider.get());
        this.paymentCode = paymentCode;
        this.paymentData = paymentData;
        this.pendingRequest = pendingRequest;
        this.paymentType = paymentType;
        this.viewFactory = new WalletViewFactory(2);
    }

    @Override
    public final void setupActions() {
        super.setupActions();
        this.updateView(PaymentCodeAction.ENABLE_ACTION, true);
        this.updateView(PaymentCodeAction.SET_ACTION_TYPE, ActionType.COPY_CODE_TO_CLIPBOARD);
        this.updateView(PaymentCodeAction.SET_API_PAYMENT_TYPE, this.paymentType);
        this.getPayload().ifPresent(new OptionalConsumer(this, 2));
        // Only one payment type shows the code itself
        if (this.paymentType.ordinal() == 8) {
            this.updateView(PaymentCodeAction.SET_CODE, this.paymentCode);
        }
        // The countdown starts last, after the view already has its action, type and code.
        this.startTimer();
    }

    public final void startTimer() {
        this.resendEnabled = true;
        // Disposing the previous handle first keeps a restart from leaving two timers that would
        // both fire.
        Disposables.dispose(this.timerDisposable);
        TimeUnit unit = TimeUnit.MINUTES;
        Scheduler computation = Schedulers.computation();
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(computation, "scheduler is null");
        // Fires once after 15 minutes on the computation scheduler. observeOn then moves the
        // callback to the UI scheduler, so PaymentCodeConsumer tag 2 runs where the view can be
        // touched.
        SingleTimer timer = new SingleTimer(15L, unit, computation);
        Scheduler scheduler = this.mainScheduler;
        Objects.requireNonNull(scheduler, "scheduler is null");
        Disposable[] timerDisposables = {this.timerDisposable = new SingleObserveOn<>(timer, scheduler)
                .subscribe(new PaymentCodeConsumer(this, 2))};
        // Also added to the presenter's subscriptions, so it is cleared with them and not only
        // through timerDisposable.
        this.subscriptions.addAll(timerDisposables);
        // The view gets the same span in milliseconds: 15 × 60 × 1000 = 900000.
        this.updateView(PaymentCodeAction.START_TIMER, 15L * 60 * 1000);
    }

    @Override
    public final Screen createScreen(AppDependencies dependencies) {
        return new PaymentCodeScreen(dependencies, WalletTheme.defaultTheme());
    }

    @Override
    public final void handleEvent(ViewEvent event) {
        // The event's type ordinal selects the branch; any other ordinal is ignored.
        switch (((PaymentCodeEventType) ((PaymentCodeEvent) event).type).ordinal()) {
            case 0:
                this.finish();
                break;
            case 1:
                ClipboardManager clipboard;
                // Copying does nothing when there is no code or when the clipboard service is not
                // a ClipboardManager.
                if (this.paymentCode != null) {
                    Object clipboardManager = this.context.context.getSystemService("clipboard");
                    clipboard = clipboardManager instanceof ClipboardManager ? (ClipboardManager) clipboardManager : null;
                    if (clipboard != null) {
                        // The clip has no label and holds the code as plain text.
                        clipboard.setPrimaryClip(ClipData.newPlainText(null, this.paymentCode));
                    }
                }
                break;
            case 2:
                // Sending the request stops the countdown and disables the action, so it cannot be
                // triggered again while the request runs.
                Disposables.dispose(this.timerDisposable);
                this.updateView(PaymentCodeAction.ENABLE_ACTION, false);
                // PresenterAction tag 22 runs when the request ends, whether it succeeds or fails.
                // Success goes to PaymentCodeConsumer tag 0, and errors are only logged.
                Disposable[] query = {new SingleDoOnTerminate<>(this.pendingRequest, new PresenterAction(this, 22))
                        .subscribe(new PaymentCodeConsumer(this, 0), new ErrorLogConsumer(this.errorLogger, 0))};
                this.subscriptions.addAll(query);
                break;
        }
    }
}

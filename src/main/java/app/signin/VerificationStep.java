package app.signin;

import api.ContactType;
import app.core.PresenterContext;
import app.dispatch.RetryPolicy;
import app.domain.Coordinator;
import app.handlers.ScreenPresenter;
import app.message.MessageAction;
import app.message.MessageCommand;
import app.message.MessageInfo;
import app.model.VerificationResult;
import app.text.PlainText;
import app.transition.TransitionAnim;
import commands.StepCommand;
import commands.StepEvent;
import core.Processor;
import disposal.JobIdentity;
import events.PhoneStepEventType;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import numbers.PhoneNumber;
import platform.Clock;
import session.FirebaseSession;
import uikit.UiEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * A step that checks the code sent to a contact (a phone number or an e-mail address): it asks
 * for the code again (by SMS or e-mail, or by a missed call), tells its view where the code went,
 * submits the typed code and shows the progress of its requests. The requests go to the backend
 * session of the flow's processor ({@link #getClient}).
 */
public abstract class VerificationStep extends ScreenPresenter {
    public final Processor processor;
    /** The server's answer that opened the step (its status and error). */
    public final VerificationResult config;
    public final TransitionAnim enterTransition;
    /** The animation the step closes with; set by the flow when it moves another way. */
    public TransitionAnim exitTransition;
    /** Set once the flow has changed the exit animation: the step then closes with it. */
    public boolean transitionChanged;
    /** The step's name ("change_number", "change_email" ...). */
    public final String name;
    /** The same subscriptions as {@link #subscriptions}: they end with the step. */
    public final CompositeDisposable disposables = subscriptions;
    /** The background work (timers) the step runs while it is shown. */
    public final List<StepTask> tasks = new ArrayList<>();
    public Clock clock = () -> System.currentTimeMillis();
    /** The hint of the code message (the app's signature that the SMS carries); null for none. */
    public PlainText hint = PlainText.of(null);
    /** The code the user typed last. */
    public String code;
    public boolean loading;
    /** Whether the step is laid out right to left. */
    public boolean reverse;
    /** What the step ended with (the answer of the code check); null until then. */
    public Object selection;
    /** Asks for the codes of the step; made on the first request. */
    public CodeRequester codeRequester;
    public Disposable missedCallRequest;

    public VerificationStep(PresenterContext context, VerificationResult config, TransitionAnim enter, TransitionAnim exit, String name) {
        super(context);
        this.processor = context.processor;
        this.config = config;
        this.enterTransition = enter;
        this.exitTransition = exit;
        this.name = name;
        this.transition = enter;
    }

    /** The backend session the step sends its requests over. */
    public final FirebaseSession getClient() {
        return processor.session.backend;
    }

    /** The phone number the code goes to; null for a contact that is no phone number. */
    public abstract PhoneNumber getPhoneNumber();

    /** Makes what asks for the step's codes. */
    public abstract CodeRequester createCodeRequester();

    /** Asks the backend to send the code by a missed call to the address. */
    public abstract Maybe requestMissedCall(String address, String token);

    /** Sends the typed code to be checked. */
    public abstract void submitCode(String code);

    /** How the code was sent: 1 SMS, 2 call, 3 e-mail. */
    public abstract int getRequestType();

    /** Handles the answer of the code check; TRUE when the step is done with it. */
    public abstract Boolean onVerificationError(Object error);

    /** The kind of contact the code goes to. */
    public ContactType getChannel() {
        return ContactType.PHONE;
    }

    /** The offer to send the code again: at once when the time has passed, else after a countdown. */
    public RetryPolicy createResendTimer(long resendAt, List list) {
        return resendAt > clock.now() ? new ResendCountdown(this, resendAt, 1) : new ResendAvailable(this, 1);
    }

    /** Tells the view where the code went (the channel and the phone number). */
    public void showSetMessage() {
        PhoneNumber number = getPhoneNumber();
        Coordinator phone = number == null ? null : new Coordinator(number.getInternationalNumber());
        postMessage(new MessageCommand(MessageAction.SET_MESSAGE, new MessageInfo(getRequestType(), -1, phone, hint.text)));
    }

    /** Shows (true) or hides (false) the progress of a request; only a change is posted. */
    public final void setLoading(boolean loading) {
        if (this.loading != loading) {
            this.loading = loading;
            postStep(new StepEvent(StepCommand.SHOW_PROGRESS, loading));
        }
    }

    /** Sends a command of the step to its view. */
    public final void postStep(StepEvent event) {
        postMessage(event);
    }

    /** Asks for the code again; a request still running is dropped first. */
    public final void requestCode() {
        CodeRequester requester = codeRequester;
        if (requester == null) {
            requester = codeRequester = createCodeRequester();
        }
        JobIdentity.dispose(requester.disposable);
        setLoading(true);
        requester.disposable = requester.requestCode(null)
                .doFinally(() -> setLoading(false))
                .subscribe(answer -> {
                    showSetMessage();
                    if (answer instanceof model.VerificationResponse sent) {
                        showResendTime(sent.retryDelay, sent.retryCount);
                    }
                }, error -> logger.warning("Error on code request", (Throwable) error));
    }

    /**
     * Tells the view when the code can be asked for again (its resend action), as a code request's
     * answer said: after the delay ({@link #createResendTimer}), or never once no request is left.
     */
    public final void showResendTime(long retryDelay, int retryCount) {
        postState(app.message.LoginEvent.SET_RETRY_STATE, retryCount <= 0 ? null : createResendTimer(clock.now() + retryDelay, null));
    }

    /** Asks for the code by a missed call to the step's phone number. */
    public final void requestCall() {
        PhoneNumber number = getPhoneNumber();
        if (number == null) {
            return;
        }
        JobIdentity.dispose(missedCallRequest);
        setLoading(true);
        missedCallRequest = requestMissedCall(number.getInternationalNumber(), null)
                .doFinally(() -> setLoading(false))
                .subscribe(answer -> showSetMessage(), error -> logger.warning("Error on missed call request", (Throwable) error));
    }

    /** Handles the user's actions common to the code steps (the PhoneStepEventType ordinals 0 to 5). */
    public void onEvent(UiEvent event) {
        Object payload = event.payload;
        switch (((PhoneStepEventType) event.type).ordinal()) {
            case 0:
                close();
                return;
            case 1:
                code = (String) payload;
                submitCode(code);
                return;
            case 2:
                requestCode();
                return;
            case 3:
                requestCall();
                return;
            case 4:
                showSetMessage();
                return;
            case 5:
                postStep(new StepEvent(StepCommand.SHOW_CODE_ERROR, null));
                return;
            default:
                return;
        }
    }

    @Override
    public final void handleEvent(UiEvent event) {
        onEvent(event);
    }

    @Override
    public TransitionAnim getTransitionType() {
        return transitionChanged ? exitTransition : enterTransition;
    }

    /** Runs once when the step ends: its code requests stop and report nothing more. */
    public void onDestroy() {
        CodeRequester requester = codeRequester;
        if (requester != null) {
            JobIdentity.dispose(requester.disposable);
            requester.released = true;
        }
        JobIdentity.dispose(missedCallRequest);
    }

    @Override
    public void destroy() {
        if (!destroyed) {
            onDestroy();
        }
        super.destroy();
    }
}

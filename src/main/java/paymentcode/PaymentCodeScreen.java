package paymentcode;

import actions.ActionType;
import actions.PaymentCodeAction;

import android.os.CountDownTimer;

import app.message.ViewMessage;
import app.passenger.CopyCodeFilter;
import app.passenger.model.RideModel;
import app.tracking.SingletonHolder;

import dependencies.AppDependencies;

import events.PaymentCodeEvent;
import events.PaymentCodeEventType;

import io.reactivex.rxjava3.core.Observable;

import java.util.Locale;

import strings.WalletTexts;

import types.ApiPaymentType;

import ui.Screen;

import wallet.WalletTheme;

/**
 * The screen of a payment that is paid with a code (Pix, Fawry): shows the code, the amount and
 * the time left, and reports the toolbar's back button and the action button (copy the code, or
 * get a new one once it has expired) as the screen's events.
 */
public final class PaymentCodeScreen extends Screen {
    public final WalletTheme theme;
    /** What the action button does now; CopyCodeFilter splits the button's taps by it. */
    private final RideModel actionState = new RideModel();
    private CountDownTimer countDown;

    public PaymentCodeScreen(AppDependencies dependencies, WalletTheme theme) {
        super(dependencies);
        this.theme = theme;
        actionState.code = ActionType.COPY_CODE_TO_CLIPBOARD;
        PaymentCodeView view = new PaymentCodeView(this);
        setView(view);
        WalletTexts texts = strings.current();
        view.toolbar.bind(icons.get(theme.navigationIcon));
        view.toolbar.setTitle(texts.getPaymentCodeTitle());
        view.toolbar.events.subscribe(tap -> emit(new PaymentCodeEvent(PaymentCodeEventType.EXIT, null)));
        Observable<SingletonHolder> taps = view.actionButton.events.map(tap -> SingletonHolder.INSTANCE);
        taps.filter(new CopyCodeFilter(actionState, 0)).subscribe(tap -> emit(new PaymentCodeEvent(PaymentCodeEventType.COPY_CODE, null)));
        taps.filter(new CopyCodeFilter(actionState, 1)).subscribe(tap -> emit(new PaymentCodeEvent(PaymentCodeEventType.REGENERATE_CODE, null)));
    }

    @Override
    protected void onMessage(ViewMessage message) {
        PaymentCodeView view = (PaymentCodeView) this.view;
        WalletTexts texts = strings.current();
        if (message.type == PaymentCodeAction.ENABLE_ACTION) {
            view.actionButton.setEnabled(Boolean.TRUE.equals(message.payload));
        } else if (message.type == PaymentCodeAction.SET_ACTION_TYPE) {
            ActionType actionType = (ActionType) message.payload;
            actionState.code = actionType;
            view.actionButton.setText(actionType == ActionType.REGENERATE_CODE ? texts.getNewPaymentCode() : texts.getCopyPaymentCode());
            if (actionType == ActionType.REGENERATE_CODE) {
                stopCountDown();
                view.countdown.setText(texts.getPaymentCodeExpired());
            }
        } else if (message.type == PaymentCodeAction.SET_API_PAYMENT_TYPE) {
            ApiPaymentType type = (ApiPaymentType) message.payload;
            view.hint.setText(type == ApiPaymentType.BY_PIX ? texts.getPixCodeHint()
                    : type == ApiPaymentType.BY_FAWRY ? texts.getFawryCodeHint() : "");
        } else if (message.type == PaymentCodeAction.SET_CODE) {
            view.code.setText(message.payload == null ? "" : (String) message.payload);
        } else if (message.type == PaymentCodeAction.SET_AMOUNT) {
            view.amount.setText(String.valueOf(message.payload));
        } else if (message.type == PaymentCodeAction.START_TIMER) {
            startCountDown(view, (Long) message.payload);
        }
    }

    @Override
    public void detach() {
        stopCountDown();
        super.detach();
    }

    /** Shows the time left as minutes:seconds, each second, until it runs out. */
    private void startCountDown(PaymentCodeView view, long millis) {
        stopCountDown();
        view.countdown.setText(format(millis));
        countDown = new CountDownTimer(millis, 1000L) {
            @Override
            public void onTick(long left) {
                view.countdown.setText(format(left));
            }

            @Override
            public void onFinish() {
                view.countdown.setText(format(0L));
            }
        }.start();
    }

    private void stopCountDown() {
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    private static String format(long millis) {
        long seconds = (millis + 999L) / 1000L;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

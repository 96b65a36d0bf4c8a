package app.topupscreen;

import android.view.View;

import app.fare.TopUpType;
import app.paymentmethods.PaymentMethodEntry;
import app.handlers.BasePresenter2;
import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.TextState;
import app.wallet.action.FlocashInfo;
import app.wallet.action.WalletAction;
import app.wallet.event.TopUpEvent;
import app.wallet.event.TopUpEventKind;

import com.lanviren.taxi.passenger.R;

import core.Action;

import dependencies.AppDependencies;

import domain.Currency;
import domain.Payable;

import format.PriceFormatter;

import io.reactivex.rxjava3.core.Observable;

import items.TextInputItem;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * The view presenter of the wallet top-up with a card or a gateway (wallet.TopUpPresenter2's
 * screen): the amount the user types, the card or the gateway's account it is paid with, the
 * balance, the fee or an error, and the continue button. The typed amount is reported in minor
 * units of the top-up's currency.
 */
public final class TopUpScreenModel extends BasePresenter2 {
    /** The currency of the top-up (SET_CURRENCY); null until the presenter sets it. */
    public Currency currency;
    /** How the top-up is paid (SET_TOP_UP_TYPE). */
    public TopUpType topUpType;
    /** Whether the toolbar's back button shows as a cross (the screen was opened over another). */
    public boolean backAsCross;

    public TopUpScreenModel(AppDependencies dependencies) {
        super(dependencies);
    }

    /** The views of the screen (its model). */
    public TopUpAmountView topUp() {
        return (TopUpAmountView) state;
    }

    @Override
    public BaseScreenModel createState() {
        return new TopUpAmountView(this);
    }

    /** Back, a tap on the card or account, each typed amount and continue, as the screen's events. */
    @Override
    public Observable createStream() {
        TopUpAmountView view = topUp();
        return Observable.merge(
                view.backButton.events.map(tap -> new TopUpEvent(TopUpEventKind.EXIT, null)),
                view.paymentMethod.events.map(tap -> new TopUpEvent(TopUpEventKind.CHANGE_PAYMENT_METHOD, null)),
                view.amount.textChanges.map(text -> new TopUpEvent(TopUpEventKind.AMOUNT_CHANGED, toMinorUnits(text))),
                view.continueButton.events.map(tap -> new TopUpEvent(TopUpEventKind.CONTINUE, null)));
    }

    /** The typed amount in minor units of the top-up's currency; 0 for an empty or unreadable text. */
    public Long toMinorUnits(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0L;
        }
        try {
            BigDecimal typed = new BigDecimal(text.trim().replace(',', '.'));
            return typed.movePointRight(fractionDigits()).longValue();
        } catch (NumberFormatException | ArithmeticException e) {
            return 0L;
        }
    }

    /** The fraction digits of the top-up's currency (2 when it has none or is unknown). */
    private int fractionDigits() {
        if (currency != null && currency.code != null) {
            try {
                return Math.max(java.util.Currency.getInstance(currency.code).getDefaultFractionDigits(), 0);
            } catch (IllegalArgumentException e) {
                return 2;
            }
        }
        return 2;
    }

    private String format(Payable amount) {
        return new PriceFormatter(Locale.getDefault()).format(amount);
    }

    private String text(int id, Object... args) {
        return dependencies.context == null ? null : dependencies.context.getString(id, args);
    }

    /**
     * The fee line: the fee is an amount in the top-up's currency (app.model.Payable as the wallet
     * repository gives it, or a domain.Payable); none hides the line.
     */
    private String feeText(Object fee) {
        if (fee instanceof Payable amount) {
            return text(R.string.wallet_top_up_fee, format(amount));
        }
        if (fee instanceof app.model.Payable amount) {
            return text(R.string.wallet_top_up_fee, format(new Payable(amount.amount, currency)));
        }
        return null;
    }

    /** Shows one command of the top-up presenter (a WalletAction with its payload). */
    @Override
    public void handleAction(Action message) {
        if (!(message.type instanceof WalletAction action)) {
            return;
        }
        TopUpAmountView topUp = topUp();
        Object payload = message.payload;
        switch (action) {
            case SET_CURRENCY -> currency = (Currency) payload;
            case SHOW_BACK_AS_CROSS -> backAsCross = Boolean.TRUE.equals(payload);
            case SET_CONTINUE_BUTTON_TEXT -> topUp.continueButton.setText(text(Boolean.TRUE.equals(payload)
                    ? R.string.wallet_top_up_continue : R.string.wallet_top_up_pay));
            case SET_TOP_UP_TYPE -> topUpType = (TopUpType) payload;
            case SHOW_BALANCE -> topUp.balance.setText(payload == null ? null
                    : text(R.string.wallet_top_up_balance, format((Payable) payload)));
            case SHOW_CARD -> {
                PaymentMethodEntry card = (PaymentMethodEntry) payload;
                topUp.paymentMethod.setText(card == null ? null : card.displayName());
                topUp.paymentMethod.setVisible(true);
            }
            case HIDE_CARD -> topUp.paymentMethod.setVisible(false);
            case SHOW_FEE -> topUp.message.setText(feeText(payload));
            case ENABLE_CONTINUE -> topUp.continueButton.setEnabled(Boolean.TRUE.equals(payload));
            case SHOW_ERROR_MINIMAL_VALUE -> topUp.message.setText(text(R.string.wallet_top_up_minimal_value, format((Payable) payload)));
            case SHOW_ERROR_TOP_UP_LIMIT -> topUp.message.setText(text(R.string.wallet_top_up_limit, format((Payable) payload)));
            case SHOW_PIX_ACCOUNT, SHOW_FAWRY_ACCOUNT -> {
                topUp.paymentMethod.setText((String) payload);
                topUp.paymentMethod.setVisible(payload != null);
            }
            case SHOW_FLOCASH_ACCOUNT -> {
                FlocashInfo account = (FlocashInfo) payload;
                topUp.paymentMethod.setText(account == null ? null : account.code);
                topUp.paymentMethod.setVisible(account != null);
            }
        }
    }

    /** The views of the top-up screen (layout activity_top_up). */
    public static final class TopUpAmountView extends BaseScreenModel {
        public final TextInputItem amount = new TextInputItem(this, host -> findView(host, R.id.top_up_value_input));
        public final TextState paymentMethod = new TextState(this, host -> findView(host, R.id.top_up_payment_method_label));
        public final TextState balance = new TextState(this, host -> findView(host, R.id.top_up_balance_label));
        public final TextState message = new TextState(this, host -> findView(host, R.id.top_up_message_label));
        public final ButtonState continueButton = new ButtonState(this, host -> findView(host, R.id.top_up_continue_button));

        public TopUpAmountView(PresenterBase presenter) {
            super(presenter);
        }
    }
}

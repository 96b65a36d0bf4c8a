/*
 * One Function class whose kind, fixed at construction, picks among unrelated mappings. These are
 * seeding a key's stream from a config store, building a digit formatter, repricing a fare with an
 * adjustment, pulling the views and events of the top-up and transactions screens out of their
 * activities, and filling a screen label. source and argument are the captured context of a
 * mapping. Each branch casts them, and the input, to the types it expects, so a kind paired with
 * the wrong objects fails with ClassCastException.
 */
package app.tilecache;

import app.actions.ConfirmExitType;
import app.order.FareUpdate;
import app.order.LabelRequest;
import app.order.Screen;
import app.screen.ViewEvent;
import app.transactions.FilterOption;
import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;

import core.ScreenLabelMapper;

import domain.BaseFare;
import domain.FareAdjustment;
import domain.Currency;
import domain.MeterFare;
import domain.Payable;

import format.FormatOptions;
import format.FormatReference;

import formatting.DigitFormatter;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.Optional;

import java.util.function.Function;

import labels.CouponLabels;

import session.FirebaseSession;

import text.StringFactory;

public final class MappingFunction implements Function {
    /**
     * Chooses the branch of apply; any kind without its own case goes to the default,
     * label-filling branch.
     */
    public final int kind;
    public final Object source;
    public final Object argument;

    public MappingFunction(int kind, Object source, Object argument) {
        this.kind = kind;
        this.source = source;
        this.argument = argument;
    }

    /** A mapping that needs neither source nor argument (the wallet screens' views and events). */
    public MappingFunction(int kind) {
        this(kind, null, null);
    }

    /**
     * andThen and compose defer to Function's default methods, so the composed function calls this
     * apply with the same kind.
     */
    @Override
    public final Function andThen(Function function) {
        int kindValue = this.kind;
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0: {
                String key = (String) input;
                // Reads the backend with the key held in argument; a null from the backend becomes
                // an empty Optional rather than a null seed.
                Optional optional = Optional.ofNullable(((KeyedCache) this.source).backend.get((String) this.argument));
                // A BehaviorSubject replays its latest value, so a subscriber gets the stored
                // value at once, before any later change.
                BehaviorSubject behaviorSubject = BehaviorSubject.createDefault(optional);
                return behaviorSubject;
            }
            case 1: {
                StringFactory stringFactory = (StringFactory) input;
                FormatReference reference = (FormatReference) this.source;
                FormatOptions options = (FormatOptions) this.argument;
                DigitFormatter digitFormatter = new DigitFormatter(stringFactory, reference, options);
                return digitFormatter;
            }
            case 2: {
                FareAdjustment payableFunction = (FareAdjustment) input;
                long amount = payableFunction.amount;
                double taxPercent = payableFunction.percent;
                // The percent is clamped to 0..100 and scaled to a fraction, e.g. 150 becomes 1.0
                // and -5 becomes 0.0.
                taxPercent = Math.max(0.0, Math.min(100.0, taxPercent)) / 100.0;
                Payable originalPayable = (Payable) this.argument;
                if (taxPercent >= 0.0) {
                    // The share of the original payable is rounded to whole units and added:
                    // amount 500, percent 10 and payable 2000 give 500 + 200 = 700.
                    amount += Math.round(originalPayable.amount * taxPercent);
                }
                FareUpdate result = null;
                // A negative total yields null instead of an update. Otherwise the update keeps
                // the meter fare's base fare and details, the original currency and the adjustment
                // itself.
                if (amount >= 0L) {
                    MeterFare meterFare = (MeterFare) this.source;
                    BaseFare baseFare = meterFare.baseFare;
                    Long updatedAmount = amount;
                    Currency fee = originalPayable.currency;
                    Payable updatedPayable = new Payable(updatedAmount, fee);
                    result = new FareUpdate();
                    result.fare = baseFare;
                    result.price = updatedPayable;
                    result.adjustment = payableFunction;
                    result.details = meterFare.details;
                }
                return result;
            }
            // Kinds 7 to 10: the views of the top-up confirmation (its title, amount, details and
            // confirm button) in its activity.
            case 7:
                return ((TopUpConfirmationActivity) input).firstLabelView.getValue();
            case 8:
                return ((TopUpConfirmationActivity) input).secondLabelView.getValue();
            case 9:
                return ((TopUpConfirmationActivity) input).optionListView.getValue();
            case 10:
                return ((TopUpConfirmationActivity) input).panelView.getValue();
            case 11:
                // The code the user typed in the confirmation's code dialog confirms the payment.
                return new ViewEvent(ConfirmExitType.CONFIRM, input);
            // Kinds 16 to 20: the views of the top-up status (its state, amount, message, details
            // and done button) in its activity.
            case 16:
                return ((TopUpStatusActivity) input).statusView.getValue();
            case 17:
                return ((TopUpStatusActivity) input).firstLabelView.getValue();
            case 18:
                return ((TopUpStatusActivity) input).secondLabelView.getValue();
            case 19:
                return ((TopUpStatusActivity) input).thirdLabelView.getValue();
            case 20:
                return ((TopUpStatusActivity) input).buttonView.getValue();
            // Kinds 24 to 27: the views of the transactions (title, filters, list) in their
            // activity; its layout has no view for the empty text, so kind 27 finds none.
            case 24:
                return ((TransactionsActivity) input).labelView.getValue();
            case 25:
                return ((TransactionsActivity) input).itemListView.getValue();
            case 26:
                return ((TransactionsActivity) input).listStateView.getValue();
            case 27:
                return null;
            case 28:
                // A filter chosen on the transactions screen sets the filter to its payment option.
                return ((FilterOption) input).option;
            case 29:
                // A transaction tapped in the list is the one whose details are shown.
                return input;
            default: {
                LabelRequest geofenceRequest = (LabelRequest) input;
                ScreenLabelMapper notGeofence = (ScreenLabelMapper) this.source;
                // getClass() throws NullPointerException when the mapper's resources are null, so
                // a missing resources object fails here before any label is chosen.
                notGeofence.resources.getClass();
                // Only a request that still names a screen gets a label; one already handled
                // passes through unchanged.
                if (geofenceRequest.screen != null) {
                    FirebaseSession session = (FirebaseSession) this.argument;
                    // The coupon labels come from the session's label source, asked with a null
                    // key.
                    CouponLabels coupon = session.labelSource.get(null);
                    Screen screen = geofenceRequest.screen;
                    geofenceRequest.label = screen.equals(Screen.HOME)
                            ? coupon.homeLabel()
                            : coupon.defaultLabel();
                    // Clearing the screen marks the request handled, so mapping it again keeps the
                    // chosen label.
                    geofenceRequest.screen = null;
                }
                return geofenceRequest;
            }
        }
    }

    public final Function compose(Function function) {
        int kindValue = this.kind;
        return Function.super.compose(function);
    }
}

/*
 * Packs 30 unrelated conversions into one Function, chosen by the index given at construction.
 * They cover getters that pull view values from the top-up, confirmation, top-up status and
 * transactions screens, builders that wrap CVV text into action events, factories for an empty map
 * and list, string parsers and byte encoders. PaymentPresenter uses indexes 0 to 2 for its fields,
 * 3 for amount changes and 4 for the CVV dialog. Each case casts its argument, so a mismatched
 * index and input fails with ClassCastException.
 */
package quatevo;

import actions.ConfirmationAction;
import actions.ConfirmationActionEvent;
import actions.TopUpAction;
import actions.TopUpActionEvent;

import choices.ChoiceItem;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;
import com.lanviren.taxi.android.presentation.TransactionsActivity;
import com.lanviren.taxi.android.presentation.topup.TopUpActivity;
import com.lanviren.taxi.android.presentation.topupstatus.TopUpStatusActivity;

import confirmation.TopUpConfirmationContract;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

import app.domain.ResultItem;

import parsing.ValueParser;

import app.sequence.SequenceItem;

import status.TopUpStatusContract;

import transactions.TransactionGroup;
import transactions.TransactionRecord;
import transactions.TransactionsContract;

import util.EncodingUtils;
import utils.RouteUtils;

public final class MappingFunction implements Function {
    public final int index;

    public MappingFunction(int index) {
        this.index = index;
    }

    @Override public final java.lang.Object apply(Object arg) {
        // Any index above 28, or below 0, falls to the default branch and treats the argument as a
        // TransactionRecord.
        switch (this.index) {
            // Cases 0 to 2 require the PaymentContract implementation to be a TopUpActivity.
            case 0: return ((TopUpActivity) ((PaymentContract) arg)).inputView.getValue();
            case 1: return ((TopUpActivity) ((PaymentContract) arg)).buttonView.getValue();
            case 2: return ((TopUpActivity) ((PaymentContract) arg)).labelView.getValue();
            // Only checks the type and returns the same object, so a non-Long value fails here
            // rather than further downstream.
            case 3: return (Long) arg;
            // Cases 4 and 11 build the same kind of event for two screens: the typed text passes
            // through EncodingUtils.wrapText before it becomes the SET_CVV payload.
            case 4: return new TopUpActionEvent(TopUpAction.SET_CVV, EncodingUtils.wrapText((String) arg));
            case 5: return ((ChoiceItem) arg).value;
            case 6: return RouteUtils.convert((ResultItem) arg);
            case 7: return ((TopUpConfirmationActivity) ((TopUpConfirmationContract) arg)).firstLabelView.getValue();
            case 8: return ((TopUpConfirmationActivity) ((TopUpConfirmationContract) arg)).secondLabelView.getValue();
            case 9: return ((TopUpConfirmationActivity) ((TopUpConfirmationContract) arg)).optionListView.getValue();
            case 10: return ((TopUpConfirmationActivity) ((TopUpConfirmationContract) arg)).panelView.getValue();
            case 11: return new ConfirmationActionEvent(ConfirmationAction.SET_CVV, EncodingUtils.wrapText((String) arg));
            // Each call returns a new empty collection, so callers never share one instance.
            case 12: return new HashMap<>();
            case 13: return new ArrayList<>();
            // Throws NumberFormatException for text like "12,5" and NullPointerException for null.
            case 14: return Double.parseDouble((String) arg);
            case 15: return ValueParser.parse((String) arg);
            case 16: return ((TopUpStatusActivity) ((TopUpStatusContract) arg)).statusView.getValue();
            case 17: return ((TopUpStatusActivity) ((TopUpStatusContract) arg)).firstLabelView.getValue();
            case 18: return ((TopUpStatusActivity) ((TopUpStatusContract) arg)).secondLabelView.getValue();
            case 19: return ((TopUpStatusActivity) ((TopUpStatusContract) arg)).thirdLabelView.getValue();
            case 20: return ((TopUpStatusActivity) ((TopUpStatusContract) arg)).buttonView.getValue();
            case 21: return String.valueOf(((SequenceItem) arg).value);
            case 22: return EncodingUtils.encode((byte[]) arg);
            case 23: {
                byte[] bytes = null;
                try {
                    bytes = EncodingUtils.decode((String) arg);
                } catch (IOException e) {
                    // input that cannot be decoded maps to null
                }
                // A null result means decoding failed, so callers must check for null rather than
                // expect an exception.
                return bytes;
            }
            case 24: return ((TransactionsActivity) ((TransactionsContract) arg)).labelView.getValue();
            case 25: return ((TransactionsActivity) ((TransactionsContract) arg)).itemListView.getValue();
            case 26: return ((TransactionsActivity) ((TransactionsContract) arg)).listStateView.getValue();
            case 27: return ((TransactionsActivity) ((TransactionsContract) arg)).progressView.getValue();
            case 28: return ((TransactionGroup) arg).value;
            default: return ((TransactionRecord) arg).value;
        }
    }
}

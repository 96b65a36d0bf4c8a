/*
 * A single Function whose accessorId picks one of many reads. Most ids cast the argument to a
 * screen activity and return the current value of one of its fields. A few ids build a value,
 * unwrap a Pair, or read an entry instead. The id is fixed at construction, and apply switches on
 * it on every call. The caller must pass an argument of the type that id expects, or the cast
 * throws ClassCastException.
 */
package app.ui.binding;

import app.model.Entry;
import app.request.Request;
import app.request.RequestType;
import app.section.SectionEntry;
import app.state.InitialState;
import app.topic.TopicEntry;
import utils.Pair;
import app.util.Values;

import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import com.lanviren.taxi.android.presentation.view.CustomIntegrationActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;

import java.util.function.Function;

/** One function class for many accessors; {@link #accessorId} selects which value is read. */
public final class ActivityAccessor implements Function {
    /**
     * Ids 0 to 28 have their own cases; any other value, negative ones included, takes the default
     * branch.
     */
    public final int accessorId;

    public ActivityAccessor(int accessorId) {
        this.accessorId = accessorId;
    }

    @Override
    public final Function andThen(Function function) {
        // andThen and compose forward to the default Function helpers with this as the receiver,
        // so chaining works as it does for any other Function.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        switch (accessorId) {
            case 0:
                return ((PassengerTripTotalActivity) o).payAction.getValue();
            case 1:
                return ((PassengerTripTotalActivity) o).tipButton.getValue();
            case 2:
                return ((PassengerTripTotalActivity) o).totalText.getValue();
            case 3:
                return ((PassengerTripTotalActivity) o).fareText.getValue();
            case 4:
                return ((PassengerTripTotalActivity) o).paymentMethodText.getValue();
            case 5:
                return ((PassengerTripTotalActivity) o).rateAction.getValue();
            case 6:
                // Ignores the argument and returns a fresh InitialState on every call.
                return new InitialState();
            case 7:
                return ((PassengerTripTotalActivity) o).receiptAction.getValue();
            case 8:
                return ((PassengerTripTotalActivity) o).closeAction.getValue();
            case 9:
                {
                    // The argument is the entered CVV string; it is wrapped with Values.of into a
                    // MAKE_PAYMENT_WITH_CVV request.
                    String s = (String) o;
                    return new Request(RequestType.MAKE_PAYMENT_WITH_CVV, Values.of(s));
                }
            case 10:
                return ((FeedbackTopicsActivity) o).titleText.getValue();
            case 11:
                return ((FeedbackTopicsActivity) o).topicsList.getValue();
            case 12:
                // Ids 12 and 24 both return the second half of a Pair.
                return ((Pair) o).second;
            case 13:
                return ((CustomIntegrationActivity) o).contentElement.getValue();
            case 14:
                return ((CustomIntegrationActivity) o).webView.getValue();
            case 15:
                return ((CustomIntegrationActivity) o).viewSection.getValue();
            case 16:
                // Returns the negation of inactive, boxed as a Boolean; an entry whose inactive is
                // false yields true.
                return !((Entry) o).inactive;
            case 17:
                return ((Entry) o).key;
            case 18:
                return ((Entry) o).value;
            case 19:
                return ((GetInTouchActivity) o).titleText.getValue();
            case 20:
                return ((GetInTouchActivity) o).subtitleText.getValue();
            case 21:
                return ((GetInTouchActivity) o).contactsList.getValue();
            case 22:
                return ((GetInTouchActivity) o).linksList.getValue();
            case 23:
                // Takes the pair's first half as a SectionEntry and returns that entry's value.
                return ((SectionEntry) ((Pair) o).first).value;
            case 24:
                return ((Pair) o).second;
            case 25:
                return ((TopicEntry) o).value;
            case 26:
                return ((ProfileDeletionActivity) o).titleText.getValue();
            case 27:
                return ((ProfileDeletionActivity) o).confirmCheck.getValue();
            case 28:
                return ((ProfileDeletionActivity) o).messageText.getValue();
            default:
                // Reached by id 29 and by any id outside 0 to 28, and reads deleteAction from a
                // ProfileDeletionActivity.
                return ((ProfileDeletionActivity) o).deleteAction.getValue();
        }
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}

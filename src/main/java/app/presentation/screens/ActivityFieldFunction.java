/*
 * Resolves one screen element per selector value. The final type, set at construction, picks a
 * branch in apply() that casts the argument to a host screen, state or holder and returns one of
 * its views, its view model or a newly built model. ScreenModel uses selectors 0 to 4 to reach the
 * documents screen's title, subtitle, fields, save button and list, and MainPresenter uses 5 to
 * turn each DocumentsState into a FieldModel. An argument of another type than the branch expects
 * ends in a ClassCastException.
 */
package app.presentation.screens;

import app.checkout.CheckoutView;
import app.dispatch3.AppearanceHost;
import app.dispatch3.ChoiceItem;
import app.ui.binding.TripTotalHost;

import app.base.BaseActivity;
import cards.CardsHolder;
import cards.CreditCardsHost;
import client.ClientStateHolder;
import documents.DocumentsState;
import feedback.FeedbackHost;
import trip.TripTotalDetails;
import trip.TripTotalNotes;
import trip.TripTotalSummary;
import feed.FeedGroup;

import com.lanviren.taxi.android.presentation.appearance.AppearanceActivity;
import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.view.DocumentsActivity;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.passenger.view.PassengerTripTotalActivity;
import com.lanviren.taxi.passenger.view.PassengerTripsActivity;

import java.util.function.Function;

// Resolves a screen element from its host; type selects which element.
public final class ActivityFieldFunction implements Function {

    public final int type;

    public ActivityFieldFunction(int type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object t) {
        switch (type) {
            case 0:
                // The argument is cast first to Coordinator and then to DocumentsActivity, so it
                // must be both; the other screen branches follow the same pattern with their own
                // host interface.
                return ((DocumentsActivity) (Coordinator) t).titleView.getValue();
            case 1:
                return ((DocumentsActivity) (Coordinator) t).subtitleView.getValue();
            case 2:
                return ((DocumentsActivity) (Coordinator) t).fieldsView.getValue();
            case 3:
                return ((DocumentsActivity) (Coordinator) t).saveButton.getValue();
            case 4:
                return ((DocumentsActivity) (Coordinator) t).listView.getValue();
            case 5:
                // Builds a new FieldModel on each call, so every list that MainPresenter maps
                // through this selector gets fresh models.
                return new FieldModel(((DocumentsState) t));
            case 6:
                return ((AppearanceActivity) (AppearanceHost) t).titleView.getValue();
            case 7:
                return ((AppearanceActivity) (AppearanceHost) t).listView.getValue();
            case 8:
                return ((ChoiceItem) t).appearance;
            case 9:
                return ((PassengerTripsActivity) (CheckoutView) t).tripsList.getValue();
            case 10:
                return ((PassengerTripsActivity) (CheckoutView) t).statusView.getValue();
            case 11:
                return ((FeedbackDetailsActivity) (FeedbackHost) t).titleView.getValue();
            case 12:
                return ((FeedbackDetailsActivity) (FeedbackHost) t).messageView.getValue();
            case 13:
                return ((FeedbackDetailsActivity) (FeedbackHost) t).actionButton.getValue();
            case 14:
                return ((CreditCardsActivity) (CreditCardsHost) t).titleView.getValue();
            case 15:
                return ((CreditCardsActivity) (CreditCardsHost) t).cardsList.getValue();
            case 16:
                return ((CreditCardsActivity) (CreditCardsHost) t).addCardView.getValue();
            case 17:
                return ((CardsHolder) t).state;
            case 18:
                // Selector 18 ignores its argument and returns null.
                return null;
            case 19:
                // Unwraps the FeedGroup's value as a CardsHolder and reads its state, the same
                // field that selector 17 reads directly.
                return ((CardsHolder) ((FeedGroup) t).value).state;
            case 20:
                return new CardsHolder(((ClientStateHolder) t));
            case 21:
                return ((BaseActivity) (TripTotalHost) t).getViewModel();
            case 22:
                return ((PassengerTripTotalActivity) (TripTotalHost) t).tripView.getValue();
            case 23:
                return ((PassengerTripTotalActivity) (TripTotalHost) t).titleView.getValue();
            case 24:
                return ((PassengerTripTotalActivity) (TripTotalHost) t).subtitleView.getValue();
            case 25:
                return ((PassengerTripTotalActivity) (TripTotalHost) t).detailsList.getValue();
            case 26:
                // Selectors 26 to 28 ignore the argument and return a new object on each call.
                return new TripTotalSummary();
            case 27:
                return new TripTotalDetails();
            case 28:
                return new TripTotalNotes();
            default:
                // Every selector above 28, or below 0, reads the trip total screen's status view.
                return ((PassengerTripTotalActivity) (TripTotalHost) t).statusView.getValue();
        }
    }
}

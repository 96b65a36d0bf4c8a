/*
 * Maps a trip-info screen to one of its lazily created views, picked by the index fixed at
 * construction, so one class supplies a selector for each view. The input must be a
 * PassengerTripInfoActivity, and each call reads the view through its lazy holder's getValue.
 */
package app.trip;

import app.views.DetailView;
import widgets.ButtonViewHolder;
import app.views.ItemViewHolder;
import widgets.PassengerViewModel;

import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;

import java.util.function.Function;

public final class TripInfoFieldSelector implements Function {
    public final int index;

    public TripInfoFieldSelector(int i) {
        this.index = i;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Indices 0 to 6 select progress, header, title, subtitle, details, icon button and detail
        // view in that order; for example, index 3 returns subtitleText's value.
        switch (this.index) {
            case 0:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).progressView.getValue();
            case 1:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).headerText.getValue();
            case 2:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).titleText.getValue();
            case 3:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).subtitleText.getValue();
            case 4:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).detailsText.getValue();
            case 5:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).iconButton.getValue();
            case 6:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).detailView.getValue();
            // Any index outside 0 to 6, negative ones included, falls through to the footer text.
            default:
                return ((PassengerTripInfoActivity) ((TripInfoScreen) obj)).footerText.getValue();
        }
    }

    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}

package app.factory;

import app.transition.TransitionAnim;

import com.lanviren.taxi.passenger.view.PassengerTripInfoActivity;

import java.util.function.Consumer;

import navigation.Navigator;

/**
 * Opens the page of a screen that the rating screen launches, with the request code it is given:
 * kind 17 the trip's details.
 */
public final class DetailCallback implements Consumer<Integer> {
    public final CardRepository host;
    public final int kind;

    public DetailCallback(CardRepository host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        switch (kind) {
            case 17:
                ((Navigator) host.context).startScreen(PassengerTripInfoActivity.class, requestCode, TransitionAnim.RIGHT_TO_LEFT);
                return;
            default:
                throw new IllegalStateException("No screen of kind " + kind);
        }
    }
}

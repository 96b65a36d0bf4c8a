package app.lookup;

import app.factory.CardRepository;
import app.transition.TransitionAnim;

import com.lanviren.taxi.passenger.view.PassengerSelectAddressActivity;

import java.util.function.Consumer;

import navigation.Navigator;

/**
 * As the opener of a place search that a {@link CardRepository} launches (the owner), starts the
 * search's page with the request code it is given, by kind: 12 the address search.
 */
public final class PlaceResultMapper implements Consumer<Integer> {
    public final CardRepository owner;
    public final int kind;

    public PlaceResultMapper(CardRepository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        if (kind != 12) {
            throw new IllegalStateException("PlaceResultMapper kind " + kind);
        }
        ((Navigator) owner.context).startScreen(PassengerSelectAddressActivity.class, requestCode,
                TransitionAnim.RIGHT_TO_LEFT);
    }
}

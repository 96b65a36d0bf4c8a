package app.factory;

import app.transition.TransitionAnim;

import com.lanviren.taxi.passenger.view.PassengerSelectAddressActivity;

import java.util.function.Consumer;

import navigation.Navigator;

/**
 * Opens the page of a screen that the saved places screen launches for its result, with the
 * request code it is given: kind 14 the address search, where the place to save is picked.
 */
public final class ResultMapper implements Consumer<Integer> {
    public final CardRepository host;
    public final int kind;

    public ResultMapper(CardRepository host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void accept(Integer requestCode) {
        switch (kind) {
            case 14:
                ((Navigator) host.context).startScreen(PassengerSelectAddressActivity.class, requestCode, TransitionAnim.FROM_BOTTOM);
                return;
            default:
                throw new IllegalStateException("No screen of kind " + kind);
        }
    }
}

package app.lookup;

import app.factory.CardRepository;
import app.model.Stop;
import app.payment.AddressPresenter;
import app.transition.TransitionAnim;

import java.util.function.Supplier;

/**
 * Builds the screen that a place search of a stop opens, by kind: 1 the address search (its field
 * starts empty, since a stop's place is a point without text), coming in from the right.
 */
public final class PlaceRequest implements Supplier {
    public final CardRepository owner;
    public final Stop stop;
    public final int kind;

    public PlaceRequest(CardRepository owner, Stop stop, int kind) {
        this.owner = owner;
        this.stop = stop;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind != 1) {
            throw new IllegalStateException("PlaceRequest kind " + kind);
        }
        AddressPresenter search = new AddressPresenter(owner.hostNavigator(), null);
        search.transition = TransitionAnim.RIGHT_TO_LEFT;
        return search;
    }
}

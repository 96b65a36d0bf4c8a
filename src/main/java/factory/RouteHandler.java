package factory;

import app.factory.ComponentHolder;
import app.transition.TransitionAnim;

import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity;

import io.reactivex.rxjava3.functions.Consumer;

import navigation.Navigator;

/**
 * Opens a payment step's activity under the request code it is given, by kind: 21 the 3DS page,
 * sliding in from the bottom.
 */
public final class RouteHandler implements Consumer {
    public final ComponentHolder owner;
    public final int kind;

    public RouteHandler(ComponentHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 21) {
            throw new IllegalStateException("RouteHandler kind " + kind);
        }
        ((Navigator) owner.context).startScreen(Card3DSecureActivity.class, (Integer) requestCode, TransitionAnim.FROM_BOTTOM);
    }
}

package app.handling;

import app.factory.ComponentHolder;
import app.transition.TransitionAnim;

import com.lanviren.taxi.android.presentation.TopUpConfirmationActivity;

import io.reactivex.rxjava3.functions.Consumer;

import navigation.Navigator;

/**
 * Opens a wallet top-up's activity under the request code it is given, by kind: 0 the top-up
 * confirmation, sliding in from the bottom.
 */
public final class TopUpErrorHandler implements Consumer {
    public final ComponentHolder owner;
    public final int kind;

    public TopUpErrorHandler(ComponentHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind != 0) {
            throw new IllegalStateException("TopUpErrorHandler kind " + kind);
        }
        ((Navigator) owner.context).startScreen(TopUpConfirmationActivity.class, (Integer) requestCode, TransitionAnim.FROM_BOTTOM);
    }
}

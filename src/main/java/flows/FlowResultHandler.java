package flows;

import app.factory.ComponentHolder;
import app.transition.TransitionAnim;

import com.lanviren.taxi.android.presentation.pix.PaymentWithCodeActivity;

import io.reactivex.rxjava3.functions.Consumer;

import navigation.Navigator;

/**
 * Opens the payment-code activity under the request code it is given, by kind: 1 Fawry, 2
 * mobile money, 3 Pix (the same screen, sliding in from the bottom).
 */
public final class FlowResultHandler implements Consumer {
    public final ComponentHolder owner;
    public final int kind;

    public FlowResultHandler(ComponentHolder owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        if (kind < 1 || kind > 3) {
            throw new IllegalStateException("FlowResultHandler kind " + kind);
        }
        ((Navigator) owner.context).startScreen(PaymentWithCodeActivity.class, (Integer) requestCode, TransitionAnim.FROM_BOTTOM);
    }
}

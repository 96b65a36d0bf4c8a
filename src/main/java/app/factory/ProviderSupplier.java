/*
 * Chooses by kind among three screens built around the stored order stream, creating a new one on
 * every get call.
 */
package app.factory;

import app.transition.TransitionAnim;
import app.order2.OrderStream;
import app.payment.MultiStopPresenter;
import app.payment.ScreenPresenter;
import app.payment.ui.PaymentMethodPresenter;

import java.util.function.Supplier;

/** Creates the UI screen for an order stream. */
public final class ProviderSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final OrderStream source;
    public ProviderSupplier(ComponentHolder owner, OrderStream src, int kind) {
        this.kind = kind; this.owner = owner; this.source = src;
    }

    @Override
    public final Object get() {
        switch (kind) {
        case 2:
            // Kinds 2 and 0 set no transition here, unlike the payment method screen.
            return new MultiStopPresenter(owner.presenterContext(), source);
        case 1:
            // Kind 1 and any unlisted value build the same payment method screen from the view
            // context with a fade.
            PaymentMethodPresenter p1 = new PaymentMethodPresenter(owner.viewContext(), source);
            p1.transition = TransitionAnim.FADE;
            return p1;
        case 0:
            return new ScreenPresenter(owner.screenContext(), source);
        default:
            PaymentMethodPresenter p = new PaymentMethodPresenter(owner.viewContext(), source);
            p.transition = TransitionAnim.FADE;
            return p;
        }
    }


}

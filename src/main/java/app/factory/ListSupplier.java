/*
 * Maps kind to one of three list screens, each built fresh on every get call from the stored
 * items. Each screen type has a fixed transition: payment selection slides to the bottom, top-up
 * methods fade, and cards slide left to right.
 */
package app.factory;

import app.transition.TransitionAnim;
import app.cards.CardsPresenter;
import app.payment.PaymentSelectedEvent;
import wallet.TopUpMethodsPresenter;

import java.util.List;
import java.util.function.Supplier;

/** Creates the UI screen for a list of items. */
public final class ListSupplier implements Supplier {
    public final int kind;
    public final ComponentHolder owner;
    public final List items;
    public ListSupplier(ComponentHolder owner, List items, int kind) {
        this.kind = kind; this.owner = owner; this.items = items;
    }

    @Override
    public final Object get() {
        // Kinds 1, 2, 4, 7 and 9 build the same payment selection with true as the flag; 8 is the
        // only kind passing false.
        switch (kind) {
        case 9:
            PaymentSelectedEvent p9 = new PaymentSelectedEvent(owner.screenContext(), items, true);
            p9.transition = TransitionAnim.TO_BOTTOM;
            return p9;
        case 8:
            // Same screen and transition as the true kinds, differing only in the flag.
            PaymentSelectedEvent p8 = new PaymentSelectedEvent(owner.screenContext(), items, false);
            p8.transition = TransitionAnim.TO_BOTTOM;
            return p8;
        case 7:
            PaymentSelectedEvent p7 = new PaymentSelectedEvent(owner.screenContext(), items, true);
            p7.transition = TransitionAnim.TO_BOTTOM;
            return p7;
        case 6:
            // Kinds 0, 3 and 6 give the top-up methods screen, the only one here built from
            // screenArgs rather than a context.
            TopUpMethodsPresenter t6 = new TopUpMethodsPresenter(owner.screenArgs(), items);
            t6.transition = TransitionAnim.FADE;
            return t6;
        case 5:
            // Kind 5 and the default make identical cards screens, so any kind outside 0 to 9,
            // including negatives, gets a cards screen.
            CardsPresenter c5 = new CardsPresenter(owner.presenterContext(), items);
            c5.transition = TransitionAnim.LEFT_TO_RIGHT;
            return c5;
        case 4:
            PaymentSelectedEvent p4 = new PaymentSelectedEvent(owner.screenContext(), items, true);
            p4.transition = TransitionAnim.TO_BOTTOM;
            return p4;
        case 3:
            TopUpMethodsPresenter t3 = new TopUpMethodsPresenter(owner.screenArgs(), items);
            t3.transition = TransitionAnim.FADE;
            return t3;
        case 2:
            PaymentSelectedEvent p2 = new PaymentSelectedEvent(owner.screenContext(), items, true);
            p2.transition = TransitionAnim.TO_BOTTOM;
            return p2;
        case 1:
            PaymentSelectedEvent p1 = new PaymentSelectedEvent(owner.screenContext(), items, true);
            p1.transition = TransitionAnim.TO_BOTTOM;
            return p1;
        case 0:
            TopUpMethodsPresenter t0 = new TopUpMethodsPresenter(owner.screenArgs(), items);
            t0.transition = TransitionAnim.FADE;
            return t0;
        default:
            CardsPresenter c = new CardsPresenter(owner.presenterContext(), items);
            c.transition = TransitionAnim.LEFT_TO_RIGHT;
            return c;
        }
    }


}

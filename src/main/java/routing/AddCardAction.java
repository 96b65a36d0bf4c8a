package routing;

import app.factory.CardRepository;
import app.payment.PaymentSelectedEvent;
import app.transition.TransitionAnim;

import com.google.android.gms.internal.measurement.R1_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Supplier;

/**
 * Makes the add-a-card step of an order's payment (kind 0, the only one): the step offers the
 * tariff ids of the request, pays with the card added, and slides in from the bottom.
 */
public final class AddCardAction implements Supplier {
    public final CardRepository router;
    public final Object request;
    public final int kind;

    public AddCardAction(CardRepository router, Object request, int kind) {
        this.router = router;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        R1_2 ids = (R1_2) request;
        // The ids available now come first; the ids stored on the order's details that are not
        // among them follow, each id once.
        LinkedHashSet items = new LinkedHashSet((List) ids.b);
        if (ids.c != null) {
            items.addAll((List) ids.c);
        }
        PaymentSelectedEvent step = new PaymentSelectedEvent(router.screenContext(), new ArrayList(items), true);
        step.transition = TransitionAnim.TO_BOTTOM;
        return step;
    }
}

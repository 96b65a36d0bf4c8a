package app.factory;

import android.content.Context;

/**
 * Opens the screens of the order flows (address, rating, payment steps) for the presenters and
 * hands back what they chose; see {@link CardRepository}.
 */
public class FlowRepository extends CardRepository {

    public FlowRepository(Context context) {
        super(context);
    }
}

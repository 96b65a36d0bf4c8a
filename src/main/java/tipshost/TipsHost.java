package tipshost;

import catalog.TipsCatalog;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The tips' side of the app store: the product ids bound to the tips whenever they change, the
 * catalog of the tip products, the billing connection and the cards the user picks.
 */
public class TipsHost {
    /** The billing connection of the tips. */
    public static final class Billing {
        public final TipsBillingClient client;

        public Billing(TipsBillingClient client) {
            this.client = client;
        }
    }

    /** The product ids (a List of model.CardRef) bound to the tips, each time they change. */
    public final PublishSubject<Object> tipChanges = PublishSubject.create();
    /** The cards (model.CardRef) the user picks. */
    public final PublishSubject<Object> cardSelections = PublishSubject.create();
    public final TipsCatalog catalog;
    public final Billing billing;

    public TipsHost(TipsCatalog catalog, TipsBillingClient client) {
        this.catalog = catalog;
        this.billing = new Billing(client);
    }
}

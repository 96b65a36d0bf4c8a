package app.wallet;

import app.context.PaymentContext;
import app.model.EntityId;

/** The passenger's wallet as a payment flow sees it: the account, its wallet once known, and the flow. */
public final class WalletSession {
    public final EntityId accountId;
    /** The wallet of the account; null until it is known or created. */
    public EntityId walletId;
    public final PaymentContext context;

    public WalletSession(EntityId accountId, EntityId walletId, PaymentContext context) {
        this.accountId = accountId;
        this.walletId = walletId;
        this.context = context;
    }
}

package app.api;

import app.model.EntityId;

/** The request that creates a wallet for an account. */
public final class WalletRequest {
    public EntityId accountId;
}

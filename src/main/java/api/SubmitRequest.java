package api;

import model.ProviderType;

/** A request that switches the account to one payment provider. */
public final class SubmitRequest {
    public ProviderType providerType;
}

package api;

import model.ProviderType;

/** A request for the state of one payment provider. */
public final class QueryRequest {
    public ProviderType providerType;
}

package feeds;

import model.ProviderType;

/** The passenger's choice of payment provider. */
public final class ProviderSelection {
    public final ProviderType providerType;

    public ProviderSelection(ProviderType providerType) {
        this.providerType = providerType;
    }
}

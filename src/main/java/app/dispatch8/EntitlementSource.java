package app.dispatch8;

import app.billing.Entitlement;

/**
 * The user's entitlement as the billing service last reported it; with no billing service here it
 * stays unset, so no product counts as bought.
 */
public final class EntitlementSource {
    public volatile Entitlement entitlement;
}

package app.client;

import datasource.LinkedWalletSource;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * Stand-in for the Pix payment provider's client, which can't be had here: asked for the method a
 * gateway offers, it answers that the gateway offers none, so a top-up through it is not paid.
 * The account that a gateway pays to is the passenger's account at that gateway, as the backend
 * keeps it (app.walletdata.GatewayAccounts).
 */
public final class PixService implements LinkedWalletSource {
    /** The passenger's accounts at the gateways, as the backend keeps them. */
    public final app.walletdata.GatewayAccounts accounts;

    public PixService(app.walletdata.GatewayAccounts accounts) {
        this.accounts = accounts;
    }

    /** The method that the gateway with this provider id offers: none here. */
    @Override
    public Maybe find(CardRef id) {
        return Maybe.empty();
    }

    /** The account that the gateway with this provider id pays to: the passenger's account there (its Pix code); empty when the backend keeps none. */
    public Maybe fetch(CardRef id) {
        return accounts.account(id).map(account -> new app.pix.PixAccountInfo(account.code));
    }
}

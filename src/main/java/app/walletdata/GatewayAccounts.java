package app.walletdata;

import api.GatewayAccountMessage;
import api.GatewayAccountQuery;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

import session.FirebaseSession;

/**
 * The passenger's accounts at the top-up gateways (Pix, MTN, M-Pesa, Fawry), as the backend keeps
 * them: each is asked of the backend session by the gateway's provider id
 * (api.GatewayAccountQuery). A gateway where the passenger has no account, or a backend that can't
 * be asked, gives none.
 */
public final class GatewayAccounts {
    /** The backend session the accounts are asked of; null gives none. */
    public final FirebaseSession backend;

    public GatewayAccounts(FirebaseSession backend) {
        this.backend = backend;
    }

    /** The passenger's account at the gateway (empty when there is none). */
    public Maybe<GatewayAccountMessage> account(CardRef gateway) {
        if (backend == null || gateway == null) {
            return Maybe.empty();
        }
        return backend.send(new GatewayAccountQuery(gateway.value))
                .flatMapMaybe(answer -> answer instanceof GatewayAccountMessage && ((GatewayAccountMessage) answer).code != null
                        ? Maybe.just((GatewayAccountMessage) answer) : Maybe.<GatewayAccountMessage>empty())
                .onErrorComplete();
    }

    /** Whether the passenger's account at the gateway is complete (empty when there is none). */
    public Maybe<Boolean> complete(CardRef gateway) {
        return account(gateway).map(account -> account.complete);
    }
}

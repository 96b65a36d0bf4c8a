package datasource;

import io.reactivex.rxjava3.core.Maybe;

import model.CardRef;

/**
 * A payment provider (such as Pix) asked for its linked-wallet method by gateway.
 */
public interface LinkedWalletSource {
    /** The method that the gateway with this provider id offers (empty when it offers none). */
    Maybe find(CardRef id);
}

package repository;

import io.reactivex.rxjava3.core.Single;
import model.ProviderType;

/** Loads the tickets that a payment provider keeps for the account. */
public interface TicketStore {
    Single<Object> loadFor(ProviderType type);
}

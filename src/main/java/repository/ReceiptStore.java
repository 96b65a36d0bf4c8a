package repository;

import io.reactivex.rxjava3.core.Single;
import model.ProviderType;

/** Loads the receipts that a payment provider keeps for the account. */
public interface ReceiptStore {
    Single<Object> loadFor(ProviderType type);
}

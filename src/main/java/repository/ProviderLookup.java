package repository;

import io.reactivex.rxjava3.core.Single;
import model.ProviderType;

/** Loads the settings that a payment provider keeps for the account. */
public interface ProviderLookup {
    Single<Object> loadFor(ProviderType type);
}

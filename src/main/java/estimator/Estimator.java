package estimator;

import account.sync.ItemRepository;

import avatars.AvatarSource;

import java.util.List;

import order.TaxiTariff;

/**
 * Finds the picture of the service that a list of tariffs is for: the one the tariffs bring, else
 * the one the repository loads for the service.
 */
public final class Estimator {
    public final ItemRepository repository;

    public Estimator(ItemRepository repository) {
        this.repository = repository;
    }

    /** The picture that the first tariff bringing one has, or null when none brings one. */
    public static AvatarSource estimate(List tariffs) {
        for (Object tariff : tariffs) {
            String url = ((TaxiTariff) tariff).imageUrl;
            if (url != null && !url.isEmpty()) {
                return new AvatarSource(url);
            }
        }
        return null;
    }
}

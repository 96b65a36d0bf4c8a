package viewmodels;

import api.OrderApi;

/**
 * The client that checks the cards orders are paid with: its repository reaches the backend's
 * order calls.
 */
public final class PhoneInputViewModel {
    public final Repository repository;

    public PhoneInputViewModel(OrderApi api) {
        this.repository = new Repository(api);
    }

    /** Where the card checks go: the backend's order calls. */
    public static final class Repository {
        public final OrderApi api;

        public Repository(OrderApi api) {
            this.api = api;
        }
    }
}

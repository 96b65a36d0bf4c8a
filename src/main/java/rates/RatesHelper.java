package rates;

import account.sync.ItemRepository;

/** Works out the order's rates with the passenger's items (the saved account items it reads). */
public final class RatesHelper {
    public final ItemRepository items;

    public RatesHelper(ItemRepository items) {
        this.items = items;
    }
}

package rates;

/** Works out the order's rates with the passenger's saved account items. */
public final class RatesHelper {
    /** The repository of the passenger's saved items (an account.sync.ItemRepository). */
    public final Object items;

    public RatesHelper(Object items) {
        this.items = items;
    }
}

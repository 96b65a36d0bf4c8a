package booking;

import java.util.Collection;
import java.util.List;

/** The payment of an order as the order screen shows it: the chosen methods, the saved cards and the selected card ids. */
public final class WalletFlag {
    public final List methods;
    public final List cards;
    public final Collection selectedIds;

    public WalletFlag(List methods, List cards, Collection selectedIds) {
        this.methods = methods;
        this.cards = cards;
        this.selectedIds = selectedIds;
    }
}

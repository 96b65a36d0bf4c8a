package scroll;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Where each wallet's first row is in the wallets list, so the list can be scrolled to a wallet:
 * the positions by wallet, the number of rows counted, a wallet asked for before it was listed
 * ({@code pending}) and what scrolls the list to a position.
 */
public final class PositionTracker {
    public final HashMap positions = new HashMap();
    public int count;
    public Object pending;
    public final Consumer scrollAction;

    public PositionTracker(Consumer scrollAction) {
        this.scrollAction = scrollAction;
    }
}

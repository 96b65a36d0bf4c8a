package totals;

import java.util.List;

/**
 * The sum (minor units) of the fees that apply, with those fees.
 */
public final class ChargeTotal {
    public final long total;
    public final List items;

    public ChargeTotal(long total, List items) {
        this.total = total;
        this.items = items;
    }
}

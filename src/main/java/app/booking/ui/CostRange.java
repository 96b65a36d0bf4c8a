/*
 * Groups a raw collection of items with two CardRef bounds, from and to, stored as given.
 */
package app.booking.ui;

import java.util.Collection;

import model.CardRef;

final public class CostRange {
    public final Collection items;
    public final CardRef from;
    public final CardRef to;

    public CostRange(Collection items, CardRef from, CardRef to) {
        this.items = items;
        this.from = from;
        this.to = to;
    }
}

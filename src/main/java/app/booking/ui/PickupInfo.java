/*
 * Bundles a Payable point with an int index and a title; no field is validated.
 */
package app.booking.ui;

import domain.Payable;

public final class PickupInfo {
    public final Payable point;
    public final int index;
    public final String title;

    public PickupInfo(Payable point, int index, String title) {
        this.point = point;
        this.index = index;
        this.title = title;
    }
}

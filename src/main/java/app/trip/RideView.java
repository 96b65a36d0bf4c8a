/*
 * Empty view contract for the ride screen, extending ViewContract.
 */
package app.trip;

import section.ViewContract;

public interface RideView extends ViewContract {
}

/*
 * Empty navigation contract for the ride screen, extending ViewContract.
 */
package app.trip;

import section.ViewContract;

public interface RideNavigation extends ViewContract {
}

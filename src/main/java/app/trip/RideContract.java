/*
 * Empty screen contract for the ride screen, extending ScreenContract.
 */
package app.trip;

import screens.ScreenContract;

public interface RideContract extends ScreenContract {

}

/*
 * Marker interface that adds nothing to ScreenFeature and only narrows the type.
 */
package app.passenger;

import app.screen.ScreenFeature;

public interface RideFeature extends ScreenFeature {
}

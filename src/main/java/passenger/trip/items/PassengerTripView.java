/*
 * Joins ViewComponent and ScreenComponent into one type, which TripFieldSelector casts to
 * PassengerTripActivity.
 */
package passenger.trip.items;

import screen.ScreenComponent;

import component.ViewComponent;

public interface PassengerTripView extends ViewComponent, ScreenComponent {

}

/*
 * Stop roles; RidePresenter switches on their ordinals, so keep this order.
 */
package app.trip;

public enum StopType {

    PICKUP,
    MIDDLE_DROPOFF,
    FINAL_DROPOFF
}

/*
 * Runs a deferred change whose id means a place id for kind 0 and a result code otherwise. Kind 0
 * removes a saved place and republishes; other kinds update a CheckoutNode's state.
 */
package app.dispatch9;

import app.state.CheckoutNode;

import io.reactivex.rxjava3.functions.Action;

import trips.TripStateHolder;

public final class DeferredAction implements Action {
    public final int kind;
    public final Object target;
    public final int id;

    public DeferredAction(int i, int i2, Object obj) {
        this.kind = i2;
        this.target = obj;
        this.id = i;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                SavedPlacesManager savedPlacesManager = (SavedPlacesManager) this.target;
                TripStateHolder tripStateHolder = (TripStateHolder) savedPlacesManager.places.remove(Integer.valueOf(this.id));
                // The important count drops only when a place was actually removed and was
                // flagged, but publishing happens even when the id was absent.
                if (tripStateHolder != null && tripStateHolder.important) {
                    savedPlacesManager.importantCount--;
                }
                savedPlacesManager.publishPlaces();
                return;
            default:
                CheckoutNode checkoutNode = (CheckoutNode) this.target;
                checkoutNode.getClass();
                int i = this.id;
                String str = null;
                // An id of 1 clears the state with null; any other id sets
                // STATE_REGION_INFO_FAILED.
                if (i != 1) {
                    str = "STATE_REGION_INFO_FAILED";
                }
                checkoutNode.setState(str);
                return;
        }
    }
}

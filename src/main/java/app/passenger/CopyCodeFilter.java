/*
 * Rx predicate whose answer depends only on the held ride model's code. Kind 0 passes while the
 * code is COPY_CODE_TO_CLIPBOARD, and any other kind passes while it is REGENERATE_CODE.
 */
package app.passenger;

import app.passenger.model.RideModel;
import actions.ActionType;
import app.tracking.SingletonHolder;

import io.reactivex.rxjava3.functions.Predicate;

public final class CopyCodeFilter implements Predicate {
    public final int kind;
    public final RideModel model;

    public CopyCodeFilter(RideModel rideModel, int i) {
        this.kind = i;
        this.model = rideModel;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        int i = this.kind;
        // Each emitted item must be a SingletonHolder, or the cast throws ClassCastException.
        SingletonHolder holder = (SingletonHolder) obj;
        switch (i) {
            case 0:
                return this.model.code == ActionType.COPY_CODE_TO_CLIPBOARD;
            default:
                return this.model.code == ActionType.REGENERATE_CODE;
        }
    }
}

/*
 * Undoes presenter state after a waypoint check: kind 0 puts false into loadingSubject, and other
 * kinds drop the stored waypoint and emit SHOW_WAYPOINT with null. EligibilityMapper runs kind 0
 * whenever its check ends and kind 1 when it completes empty.
 */
package app.payment;

import app.booking.ui.WaypointScreenCommand;

import io.reactivex.rxjava3.functions.Action;

public final class ResetAction implements Action {
    public final int kind;
    public final WaypointPresenter2 owner;

    public ResetAction(WaypointPresenter2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.loadingSubject.onNext(Boolean.FALSE);
                return;
            default:
                WaypointPresenter2 presenter = owner;
                presenter.waypoint = null;
                presenter.emit(WaypointScreenCommand.SHOW_WAYPOINT, null);
                return;
        }
    }
}

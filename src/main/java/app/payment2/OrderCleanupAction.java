/*
 * Runs a follow-up step for a TripPresenter once a stream ends, with the kind chosen at
 * construction. Kinds 0 and 2 turn the processing indicator off, kind 1 finishes the presenter,
 * and every other kind finishes it only when the trip is no longer active or searching.
 */
package app.payment2;

import io.reactivex.rxjava3.functions.Action;

import app.order.TripStatus;

import app.booking.ui.TripScreenCommand;

import app.booking.pricing.OrderStatuses;

public final class OrderCleanupAction
implements Action
{
    public final int kind;
    public final TripPresenter owner;

    public
    OrderCleanupAction(TripPresenter owner, int kind)
    {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public
    void run()
    {
        switch (this.kind)
        {
            case 0:
                owner.sendCommand(
                    TripScreenCommand.SHOW_PROCESSING_PROGRESS,
                    Boolean.FALSE
                );
                return;
            case 1:
                owner.finish();
                return;
            case 2:
                owner.sendCommand(
                    TripScreenCommand.SHOW_PROCESSING_PROGRESS,
                    Boolean.FALSE
                );
                return;
            default:
                final TripPresenter p = owner;
                final TripStatus status = p.trip.status();
                // The presenter stays open while the trip's status is in either the active or the
                // search set; any status outside both closes it.
                if
                (
                    !OrderStatuses.activeStatuses.contains(status)
                    &&
                    !OrderStatuses.searchStatuses.contains(status)
                )
                {
                p.finish();
                }
                return;
            }
    }
}

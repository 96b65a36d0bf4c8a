/*
 * Consumer for AddressPresenter's rx steps, with classId choosing the reaction. Ids 0 and 1 store
 * a received WaypointData as the address and close the screen, while 2 and 3 show and hide search
 * progress. Id 4 stores a hint list in the presenter, and any other id sends that list to the
 * view. In the search pipeline, id 4 runs before the default for the same list, so a later pick
 * indexes the list that is shown.
 */
package app.payment;

import app.booking.ui.AddressScreenCommand;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import model.WaypointData;

public final class ResultConsumer implements Consumer {
    public final int classId;
    public final AddressPresenter presenter;

    @Override
    public final void accept(Object arg0) {
        switch (this.classId) {
            case 0: {
                WaypointData addr = (WaypointData) arg0;
                // The address is assigned before close, so it is already set when the screen
                // closes.
                this.presenter.address = addr;
                this.presenter.close();
                return;
            }
            case 1: {
                WaypointData addr = (WaypointData) arg0;
                this.presenter.address = addr;
                this.presenter.close();
                return;
            }
            case 2:
                this.presenter.sendCommand(AddressScreenCommand.SHOW_PROGRESS, Boolean.valueOf(true));
                return;
            case 3:
                this.presenter.sendCommand(AddressScreenCommand.SHOW_PROGRESS, Boolean.valueOf(false));
                return;
            case 4:
                List hints = (List) arg0;
                this.presenter.hints = hints;
                return;
            default:
                List hints2 = (List) arg0;
                this.presenter.sendCommand(AddressScreenCommand.SHOW_HINTS, hints2);
                return;
        }
    }

    public ResultConsumer(AddressPresenter addressPresenter, int classId) {
        this.classId = classId;
        this.presenter = addressPresenter;
    }
}

/*
 * Consumer of MultiStopPresenter's order streams. Action 0 turns a region result into the
 * firstStopRemovable flag (whether the region requires a destination, so that the last stop stays)
 * and shows the stops anew, and any other action reloads the presenter whenever the order changes,
 * ignoring the change.
 */
package app.payment;

import app.api.FieldRequirement;
import app.region.RegionInfoContainer;

import io.reactivex.rxjava3.functions.Consumer;

public final class ResultConsumer2 implements Consumer {
    public final int action;
    public final MultiStopPresenter presenter;

    public ResultConsumer2(MultiStopPresenter obj, int i) {
        this.action = i;
        this.presenter = obj;
    }

    @Override
    public final void accept(Object obj_) {
        switch (this.action) {
            case 0:
                RegionInfoContainer domain = (RegionInfoContainer) obj_;
                MultiStopPresenter this_ = this.presenter;
                // Confirmation defaults to required. A null or EMPTY container gives true, and
                // only a real region whose requirement is not REQUIRED gives false.
                this_.firstStopRemovable = domain == null
                        || domain == RegionInfoContainer.EMPTY
                        || domain.regionInfoResponse.regionInfo.requirement == FieldRequirement.REQUIRED;
                this_.updateStops();
                break;
            default:
                this.presenter.updateStops();
                break;
        }
    }
}

package helpers;

import app.booking.ui.TripActionCommand;

/**
 * One row of the trip screen's operation list as the presenter hands it to the view: the
 * operation and its data (the selected coupon for CHANGE_COUPON, else null).
 */
public final class OperationItem {
    public final TripActionCommand operation;
    public final Object data;

    public OperationItem(TripActionCommand operation, Object data) {
        this.operation = operation;
        this.data = data;
    }

    @Override
    public String toString() {
        return "OperationItem{operation=" + operation + ", data=" + data + '}';
    }
}

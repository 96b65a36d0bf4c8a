/*
 * Snapshot of tip settings: whether tips are allowed, the current percentage, an edit-mode flag,
 * and the default percentage options.
 */
package app.booking.ui;

import java.util.List;

import common.TipsDefaults;

final public class TipsState {
    public final boolean tipsAllowed;
    public final double tipsInPercentsValue;
    public final List<Double> valuesInPercentsList;
    public final boolean editState;

    /**
     * Takes three arguments; the options list cannot be supplied and always comes from
     * TipsDefaults.
     */
    public TipsState(final boolean tipsAllowed,
                     final double tipsInPercentsValue,
                     final boolean editState) {
        // Assigns the TipsDefaults.PERCENT_VALUES reference directly, so TipsState and TipsInfo
        // instances share the same list object.
        this.valuesInPercentsList = TipsDefaults.PERCENT_VALUES;
        this.tipsAllowed = tipsAllowed;
        this.tipsInPercentsValue = tipsInPercentsValue;
        this.editState = editState;
    }

    @Override
    public String toString() {
        return "TipsInfo{" +
               "tipsAllowed=" + tipsAllowed +
               ", tipsInPercents=" + tipsInPercentsValue +
               ", valuesInPercents=" + valuesInPercentsList +
               ", editState=" + editState +
               '}';
    }
}

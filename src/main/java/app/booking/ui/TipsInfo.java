/*
 * Carries a chosen tip percentage together with the default list of percentage options.
 */
package app.booking.ui;

import java.util.List;

import common.TipsDefaults;

final public class TipsInfo {
    public final double tipsInPercents;
    public final List<Double> valuesInPercents;

    public TipsInfo(final double tipsInPercents) {
        // The TipsDefaults.PERCENT_VALUES reference is assigned, not copied, so every instance
        // shares one list.
        this.valuesInPercents = TipsDefaults.PERCENT_VALUES;
        this.tipsInPercents = tipsInPercents;
    }

    @Override
    public String toString() {
        return "TipsInfo{" +
               ", tipsInPercents=" + tipsInPercents +
               ", valuesInPercents=" + valuesInPercents +
               '}';
    }
}

package app.booking.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Current bonus with the list of offered bonus values.
 */
final public class BonusInfo {

    public final long bonus;
    public final List<Long> bonusValues;

    public BonusInfo(final long bonus, final ArrayList<Long> bonusValues) {
        this.bonus = bonus;
        this.bonusValues = bonusValues;
    }

    @Override
    public String toString() {
        // The text starts with ", " because no field comes before bonus.
        return "BonusInfo{" +
               ", bonus=" + bonus +
               ", bonusValues=" + bonusValues +
               '}';
    }
}

package app.booking.ui;

import java.util.ArrayList;
import java.util.List;

import model.Money;

/**
 * Current bonus with the list of offered bonus values.
 */
final public class BonusInfo {

    public final long bonus;
    public final List<Long> bonusValues;

    /** The offered bonus values are given as amounts or as sums of money (model.Money), of which the amounts are kept. */
    public BonusInfo(final long bonus, final List<?> bonusValues) {
        this.bonus = bonus;
        ArrayList<Long> amounts = new ArrayList<>(bonusValues.size());
        for (Object value : bonusValues) {
            amounts.add(value instanceof Money ? Long.valueOf(((Money) value).amount) : (Long) value);
        }
        this.bonusValues = amounts;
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

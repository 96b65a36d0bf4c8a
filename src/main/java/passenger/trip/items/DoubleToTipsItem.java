/*
 * Maps a Double to a tip list item, marking it selected when it equals the amount fixed at
 * construction.
 */
package passenger.trip.items;


import java.util.function.Function;

public final class DoubleToTipsItem implements Function {

    public final double amount;

    public DoubleToTipsItem(double amount) {
        this.amount = amount;
    }

    @Override
    public Function andThen(Function after) {
        return Function.super.andThen(after);
    }

    @Override
    public Object apply(Object o) {
        Double d = (Double) o;
        // Unboxes d for an exact comparison, so a null input throws NullPointerException, and 1.5
        // matches only an amount of exactly 1.5.
        return new TipsItemData(d, d == amount);
    }

    @Override
    public Function compose(Function before) {
        return Function.super.compose(before);
    }
}

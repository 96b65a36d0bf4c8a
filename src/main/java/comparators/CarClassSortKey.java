package comparators;

import java.util.function.Function;

import sorting.CarClassSorter;

/** One sort key of a car class (kind: which key, 0 to 2), as its sorter gives it. */
public final class CarClassSortKey implements Function<Object, Double> {
    public final CarClassSorter sorter;
    public final int kind;

    public CarClassSortKey(CarClassSorter sorter, int kind) {
        this.sorter = sorter;
        this.kind = kind;
    }

    @Override
    public Double apply(Object carClass) {
        return sorter.sortKey(carClass, kind);
    }
}

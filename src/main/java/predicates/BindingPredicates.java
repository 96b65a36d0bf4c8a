package predicates;

import base.BaseScreenBinding;

import booking.TimeBinding;

import utils.Pair;

import java.util.function.Predicate;

/**
 * Tests values of a binding's screen. Kind 1: a time picked on the pickup time screen is taken
 * only when it lies inside the picker's bounds.
 */
public final class BindingPredicates implements Predicate<Object> {
    public final BaseScreenBinding binding;
    public final int kind;

    public BindingPredicates(BaseScreenBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 1:
                if (!(value instanceof Long)) {
                    return false;
                }
                Pair bounds = ((TimeBinding) binding.model).timePicker.bounds.get();
                long time = (Long) value;
                return bounds == null
                        || (!(bounds.first instanceof Long) || time >= (Long) bounds.first)
                        && (!(bounds.second instanceof Long) || time <= (Long) bounds.second);
            default:
                throw new IllegalStateException("BindingPredicates kind " + kind);
        }
    }
}

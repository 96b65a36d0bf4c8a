package elements;

import controls.PickerControl;

import utils.Pair;

import java.util.function.Function;

/**
 * A time picker: its value is the picked time in milliseconds; bounds hold the allowed range (a
 * pair of from and to times) and interval the step in minutes between the times offered.
 */
public class TimePickerElement extends PickerControl {
    public final Property<Pair> bounds = new Property<>(this, null);
    public final Property<Integer> interval = new Property<>(this, 1);

    public TimePickerElement(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Keeps a picked time inside the bounds before it is taken. */
    @Override
    public void pick(Object value) {
        Pair range = bounds.get();
        if (range != null && value instanceof Long) {
            long time = (Long) value;
            if (range.first instanceof Long && time < (Long) range.first) {
                time = (Long) range.first;
            }
            if (range.second instanceof Long && time > (Long) range.second) {
                time = (Long) range.second;
            }
            value = time;
        }
        super.pick(value);
    }
}

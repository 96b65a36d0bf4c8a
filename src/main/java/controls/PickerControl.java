package controls;

import elements.ScreenModel;

import java.util.function.Function;

/**
 * A value control that the user changes: each value the user picks is reported on {@link #events}.
 */
public class PickerControl extends ValueControl {

    public PickerControl(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Called by the view when the user picks a value. */
    public void pick(Object value) {
        setValue(value);
        events.onNext(value);
    }
}

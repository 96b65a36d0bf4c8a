package app.picker;

import app.option.Option;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Picks one option at a time: selecting an option other than the current one makes it current
 * and tells the listener.
 */
public final class OptionPicker {
    /** The option picked when nothing else is. */
    public static final Option DEFAULT_OPTION = new Option("default");

    /** The picker's current option. */
    public static final class PickerState {
        public Option option = DEFAULT_OPTION;
    }

    public final PickerState pickerState = new PickerState();
    private final Function1<Option, Unit> onSelected;

    public OptionPicker(Function1<Option, Unit> onSelected) {
        this.onSelected = onSelected;
    }

    public void select(Option option) {
        if (option.equals(pickerState.option)) {
            return;
        }
        pickerState.option = option;
        onSelected.invoke(option);
    }
}

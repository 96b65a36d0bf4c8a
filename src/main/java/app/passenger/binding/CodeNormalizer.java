/*
 * Function whose behaviour depends on kind. Kind 0 unwraps an optional code and hands any present
 * value to a kind-1 instance built on the same binder. That instance cleans the text and writes it
 * into the binder's model.
 */
package app.passenger.binding;

import java.util.Optional;
import java.util.function.Function;

import screens.ScreenBinder;

public final class CodeNormalizer implements Function {
    public final int kind;
    public final ScreenBinder owner;

    public CodeNormalizer(ScreenBinder screenBinding, int i) {
        this.kind = i;
        this.owner = screenBinding;
    }

    @Override
    public final Function andThen(Function function) {
        switch (this.kind) {
            default:
                return Function.super.andThen(function);
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                Optional optional = (Optional) obj;
                ScreenBinder binding = this.owner;
                // getClass() forces a NullPointerException when the owner is null, before any
                // mapping runs.
                binding.getClass();
                // An empty Optional yields null, and nothing is written to the model.
                return (String) optional.map(new CodeNormalizer(binding, 1)).orElse(null);
            default:
                // Strips spaces, upper-cases the code and shows the result.
                String string = (String) obj;
                ScreenBinder binder = this.owner;
                binder.getClass();
                // For " ab 12 " this gives "AB12". Only space characters are removed; tabs and
                // other whitespace stay.
                String upperCase = string.replace(" ", "").toUpperCase();
                ((NetworkStateFeature) binder.model).stateReceiver.setText(upperCase);
                return upperCase;
        }
    }

    public final Function compose(Function function) {
        switch (this.kind) {
            default:
                return Function.super.compose(function);
        }
    }
}

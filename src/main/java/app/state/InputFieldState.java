package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/**
 * The state of a form's input field: its text, error and focus; {@link #focus} is the field whose
 * focus changes are followed (the field itself).
 */
public class InputFieldState extends ServiceSettings {
    public final ServiceSettings focus = this;

    public InputFieldState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}

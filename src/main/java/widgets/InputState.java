package widgets;

import android.widget.TextView;

import app.screen.BaseScreenModel;
import app.state.TextState;

import elements.InputValidator;

import java.util.function.Function;

/** A text input of a screen model: its text, the hint it shows while empty, and the check of what is typed. */
public class InputState extends TextState {
    public final InputValidator validator = new InputValidator();
    private CharSequence hint;

    public InputState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setHint(CharSequence hint) {
        this.hint = hint;
        render();
    }

    /** Whether the text typed so far passes the validator. */
    public final boolean isValid() {
        return validator.isValid(getText());
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof TextView textView && hint != null) {
            textView.setHint(hint);
        }
    }
}

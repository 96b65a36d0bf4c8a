package widgets;

import android.widget.TextView;

import elements.InputElement;
import elements.ScreenModel;

import java.util.function.Function;

/**
 * A text input of a screen model (see {@link InputElement}, with its validator): also the hint it
 * shows while empty and the kind of text it takes (an android.text.InputType value).
 */
public class InputState extends InputElement {
    private String hint;
    private int inputType;

    public InputState(ScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setHint(String hint) {
        this.hint = hint;
        render();
    }

    public final void setInputType(int inputType) {
        this.inputType = inputType;
        render();
    }

    @Override
    public void render() {
        super.render();
        if (view instanceof TextView textView) {
            if (hint != null) {
                textView.setHint(hint);
            }
            if (inputType != 0 && textView.getInputType() != inputType) {
                textView.setInputType(inputType);
            }
        }
    }
}

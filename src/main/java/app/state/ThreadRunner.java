package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/**
 * The state of a screen's main button: its text (such as the amount to pay), shown after the
 * button's own word, and whether it is enabled.
 */
public class ThreadRunner extends TextState {
    /** The button's own word, as its layout gives it. */
    private CharSequence word;

    public ThreadRunner(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    protected void render() {
        if (word == null && view instanceof android.widget.TextView button) {
            word = button.getText();
        }
        super.render();
        if (view instanceof android.widget.TextView button && getText() != null && word != null && word.length() > 0) {
            button.setText(word + " " + getText());
        }
    }
}

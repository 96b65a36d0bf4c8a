package app.state;

import app.screen.BaseScreenModel;

import java.util.function.Function;

/**
 * The state of a screen's main button: its text (such as the amount to pay) and whether it is
 * enabled.
 */
public class ThreadRunner extends TextState {

    public ThreadRunner(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}

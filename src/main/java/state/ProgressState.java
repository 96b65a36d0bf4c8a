package state;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import java.util.function.Function;

/** A progress indicator of a screen model, shown while the presenter waits. */
public class ProgressState extends ViewState {
    public ProgressState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** What the indicator says while it is shown (a text or its supplier); null for nothing. */
    public Object message;
    /** What cancels the wait, or null when it can't be cancelled. */
    public Object cancel;

    /** Shows the indicator with its message and what cancels the wait (null: it can't be cancelled). */
    public void show(Object message, Object cancel) {
        this.message = message;
        this.cancel = cancel;
        setVisible(true);
    }

    /** Hides the indicator. */
    public void hide() {
        message = null;
        cancel = null;
        setVisible(false);
    }
}

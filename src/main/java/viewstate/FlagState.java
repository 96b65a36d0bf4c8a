package viewstate;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import java.util.function.Function;

/**
 * A flag of a screen model shown by its view (a progress indicator): visible while the flag is
 * set.
 */
public class FlagState extends ViewState {
    private boolean value;

    public FlagState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setValue(Boolean value) {
        this.value = Boolean.TRUE.equals(value);
        setVisible(this.value);
    }

    public final boolean getValue() {
        return value;
    }
}

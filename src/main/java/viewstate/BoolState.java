package viewstate;

import app.screen.BaseScreenModel;
import app.state.ToggleState;

import java.util.function.Function;

/** A yes/no option of a screen model (a check box), shown or hidden by the presenter. */
public class BoolState extends ToggleState {
    public BoolState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }
}

package screenmodels;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import java.util.function.Function;

/** A view's clicks that run a handler (set by the screen's binder). */
public class ClickAction extends ViewState {
    private Runnable handler;

    public ClickAction(BaseScreenModel model, Function mapper) {
        super(model, mapper);
        events.subscribe(click -> {
            if (handler != null) {
                handler.run();
            }
        });
    }

    public final void setHandler(Runnable handler) {
        this.handler = handler;
    }
}

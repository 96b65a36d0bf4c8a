package viewstate;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import java.util.function.BiConsumer;

/**
 * A value of a screen model that its host acts on (a "done" signal): the renderer gets the host
 * and the value when the model is bound and on each {@link #emit}.
 */
public class SignalState extends ViewState {
    private final BiConsumer renderer;
    private Object value;

    public SignalState(BaseScreenModel model, Object initial, BiConsumer renderer) {
        super(model, host -> host);
        this.renderer = renderer;
        this.value = initial;
    }

    /** Sets the value and passes it to the host. */
    public final void emit(Object value) {
        this.value = value;
        render();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void render() {
        if (view != null) {
            renderer.accept(view, value);
        }
    }
}

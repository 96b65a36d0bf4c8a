package bonus;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Function;

/** The apply button of the bonus screen: each click goes to the handler set with {@link #setOnClick}. */
public final class ApplyButton extends ButtonState {
    private Disposable clicks;

    public ApplyButton(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public void setOnClick(io.reactivex.rxjava3.functions.Function<Object, Object> handler) {
        if (clicks != null) {
            clicks.dispose();
        }
        clicks = events.subscribe(handler::apply);
    }
}

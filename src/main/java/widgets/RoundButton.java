package widgets;

import android.view.View;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.function.Function;

/**
 * A round button of a screen model: its label, its description for accessibility, and two
 * listeners, one for a click on the button and one for a click on its icon (the icon's clicks are
 * reported with {@link #iconClicked}).
 */
public class RoundButton extends ButtonState {
    private CharSequence description;
    private Runnable iconListener;
    private Disposable clicks;

    public RoundButton(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setDescription(CharSequence description) {
        this.description = description;
        render();
    }

    /** Runs the listener on each click on the button (a later listener takes its place). */
    public final void setClickListener(Runnable listener) {
        if (clicks != null) {
            clicks.dispose();
        }
        clicks = events.subscribe(clicked -> listener.run());
    }

    public final void setIconClickListener(Runnable listener) {
        this.iconListener = listener;
    }

    /** The icon was clicked: its listener runs. */
    public final void iconClicked() {
        if (iconListener != null) {
            iconListener.run();
        }
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof View v && description != null) {
            v.setContentDescription(description);
        }
    }
}

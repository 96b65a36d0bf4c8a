package widgets;

import app.screen.BaseScreenModel;
import app.state.ButtonState;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;

import ui.PositionScroller;

/**
 * A view of the order screen that shows a text and an icon, and runs an action on its clicks
 * (the action gets the click and its result is not used).
 */
public class ViewProperty extends ButtonState {
    private PositionScroller icon;
    private Disposable clicks;

    public ViewProperty(BaseScreenModel model, java.util.function.Function mapper) {
        super(model, mapper);
    }

    public final void setIcon(PositionScroller icon) {
        this.icon = icon;
        render();
    }

    public final PositionScroller getIcon() {
        return icon;
    }

    public final void setAction(Function<Object, Object> action) {
        if (clicks != null) {
            clicks.dispose();
        }
        clicks = events.subscribe(action::apply);
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof android.widget.ImageView image && icon != null && icon.drawableId != 0) {
            image.setImageResource(icon.drawableId);
        }
    }
}

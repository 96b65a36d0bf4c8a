package items;

import android.view.View;

import app.screen.BaseScreenModel;
import pins.PinState;
import views.ViewItem;

import java.util.function.Function;

/** The centre pin of a map picker; its value is a {@link PinState}, shown as the view's activated state while dragging. */
public class PinItem extends ViewItem {
    public PinItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    protected void render() {
        super.render();
        View v = boundView();
        if (v != null) {
            v.setActivated(getValue() == PinState.DRAGGING);
        }
    }
}

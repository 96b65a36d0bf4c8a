package items;

import android.view.View;

import app.screen.BaseScreenModel;
import views.ViewItem;

import java.util.function.Function;

/**
 * A view the user can act on (a button, a toolbar button, a card): it can be enabled, and it can
 * show that its action is loading, during which it takes no clicks.
 */
public class ActionState extends ViewItem {
    public final Flag enabled = new Flag(true, this::setEnabled);
    public final Flag loading = new Flag(false, isLoading -> render());

    public ActionState(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    @Override
    protected void render() {
        super.render();
        View v = boundView();
        if (v != null && loading != null && loading.get()) {
            v.setEnabled(false);
        }
    }
}

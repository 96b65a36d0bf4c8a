package items;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.screen.BaseScreenModel;
import ui.PositionScroller;

import java.util.function.Function;

/**
 * A toolbar button (close, back, an info icon): its value is the icon, with a spoken description.
 * On a toolbar the navigation button is the one that clicks.
 */
public class ToolbarItem extends ActionState {
    private String contentDescription;

    public ToolbarItem(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    public final void setContentDescription(String description) {
        this.contentDescription = description;
        render();
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof Toolbar toolbar) {
            toolbar.setNavigationOnClickListener(clicked -> events.onNext(this));
        }
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof Toolbar toolbar) {
            if (getValue() instanceof PositionScroller icon && icon.drawableId != 0) {
                toolbar.setNavigationIcon(icon.drawableId);
            }
            toolbar.setNavigationContentDescription(contentDescription);
        } else {
            View v = boundView();
            if (v != null) {
                v.setContentDescription(contentDescription);
            }
        }
    }
}

package widgets;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.screen.BaseScreenModel;
import app.state.ViewState;

import ui.PositionScroller;

import java.util.function.Function;

/**
 * The toolbar of a screen model: its navigation icon and title; taps on the navigation icon are
 * the state's events.
 */
public class NavigationToolbar extends ViewState {
    private PositionScroller icon;
    private String title;

    public NavigationToolbar(BaseScreenModel model, Function mapper) {
        super(model, mapper);
    }

    /** Sets the navigation icon (the cross or the back arrow). */
    public final void bind(PositionScroller icon) {
        this.icon = icon;
        render();
    }

    public final void setTitle(String title) {
        this.title = title;
        render();
    }

    @Override
    public void bind(Object host) {
        super.bind(host);
        if (view instanceof Toolbar toolbar) {
            // Only the navigation icon reports taps, not the whole bar.
            toolbar.setOnClickListener(null);
            toolbar.setNavigationOnClickListener(clicked -> events.onNext(this));
        }
    }

    @Override
    public void unbind() {
        if (view instanceof Toolbar toolbar) {
            toolbar.setNavigationOnClickListener(null);
        }
        super.unbind();
    }

    @Override
    protected void render() {
        super.render();
        if (view instanceof Toolbar toolbar) {
            if (icon != null && icon.drawableId != 0) {
                toolbar.setNavigationIcon(icon.drawableId);
            }
            if (title != null) {
                toolbar.setTitle(title);
            }
        } else if (view instanceof View other && icon != null) {
            other.setContentDescription(icon.name);
        }
    }
}

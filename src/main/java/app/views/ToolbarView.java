package app.views;

import androidx.appcompat.widget.Toolbar;

import images.ImageResource;

/**
 * A screen's toolbar: {@link #bind} shows its navigation icon, {@link #setLabel} its title.
 */
public final class ToolbarView {
    public final Toolbar toolbar;

    public ToolbarView(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public void bind(ImageResource icon) {
        if (icon != null && icon.drawableId != 0) {
            toolbar.setNavigationIcon(icon.drawableId);
        } else {
            toolbar.setNavigationIcon(null);
        }
    }

    public void setLabel(String title) {
        toolbar.setTitle(title);
    }
}

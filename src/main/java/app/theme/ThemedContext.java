package app.theme;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

/** A context whose theme is replaced by themeOverride when one is set. */
public final class ThemedContext extends ContextWrapper {
    private Resources.Theme themeOverride;

    public ThemedContext(Context base) {
        super(base);
    }

    public Resources.Theme getThemeOverride() {
        return themeOverride;
    }

    public void setThemeOverride(Resources.Theme theme) {
        this.themeOverride = theme;
    }

    @Override
    public Resources.Theme getTheme() {
        return themeOverride != null ? themeOverride : super.getTheme();
    }
}

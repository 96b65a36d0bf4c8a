package app.screens;

import android.view.LayoutInflater;
import android.view.View;

import app.icons.IconRegistry;
import app.strings.Strings;

import strings.StringResources;

/**
 * Base of the small screens that the app graph builds (promo, closable info, tips): their
 * dependencies, texts and icons, and the root view inflated from the screen's layout.
 */
public abstract class GraphScreen {
    public final ScreenDependencies dependencies;
    public final int kind;
    public final IconRegistry icons;
    public final StringResources localization;
    /** The screen's root view. */
    public final View root;

    protected GraphScreen(ScreenDependencies dependencies, int kind, int layoutId) {
        this.dependencies = dependencies;
        this.kind = kind;
        this.icons = dependencies.icons;
        this.localization = dependencies.localization;
        this.root = LayoutInflater.from(dependencies.context).inflate(layoutId, null, false);
    }

    /** The screen's texts. */
    public final Strings strings() {
        return dependencies.strings;
    }
}

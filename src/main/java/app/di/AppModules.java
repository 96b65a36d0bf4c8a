package app.di;

import java.util.function.Supplier;

/**
 * Providers of the app's modules that presenters look up by name.
 */
public final class AppModules {
    /** Gives the view context of the screen currently shown. */
    public final Supplier<?> viewContextProvider;

    public AppModules(Supplier<?> viewContextProvider) {
        this.viewContextProvider = viewContextProvider;
    }
}

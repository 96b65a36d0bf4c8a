package app.di;

import inject.InstanceSource;

/**
 * The providers of the current screen: {@link #viewProvider} gives the view that a screen is shown
 * in (set by the host that shows the screens).
 */
public final class ScreenModule {
    public InstanceSource viewProvider;
}

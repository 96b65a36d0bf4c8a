package app.handlers;

/**
 * What a presenter shows over its screen: the screens it opened and its dialogs.
 */
public final class ScreenNavigation {
    public final ScreenStack screens = new ScreenStack();
    public final DialogManager dialogs = new DialogManager();
}

package app.mainmenu;

import app.ui.UiContext;
import app.widgets.MenuBinding;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * A main-screen panel built from a scope's app-wide part, by kind: 3 the main menu (its views,
 * and the user's actions on it, app.events.MainMenuEvents, in {@link #events}).
 */
public final class MenuFeature implements app.screen.ScreenFeature {
    public final UiContext context;
    public final int kind;
    public final MenuBinding binding;
    public final PublishSubject<Object> events = PublishSubject.create();

    public MenuFeature(UiContext context, int kind) {
        if (kind != 3) {
            throw new IllegalStateException("MenuFeature kind " + kind);
        }
        this.context = context;
        this.kind = kind;
        this.binding = new MenuBinding();
    }
}

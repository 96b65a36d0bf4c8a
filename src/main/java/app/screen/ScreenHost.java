/*
 * Creates a screen's eight state objects once, in its constructor, each with its own
 * ActivityMapper numbered 17 to 24 in field order. Text, button and toggle states are built
 * directly with this host, while the four ServiceSettings come from the inherited createSettings.
 */
package app.screen;

import app.mapping.ActivityMapper;
import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.ServiceSettings;
import app.state.TextState;
import app.state.ToggleState;

/** Screen model holding the state objects of one screen. */
public final class ScreenHost extends BaseScreenModel {

    public final TextState overlay;
    public final ButtonState header;
    public final ToggleState toolbar;
    public final ServiceSettings tabs;
    public final ButtonState footer;
    public final ServiceSettings banner;
    public final ServiceSettings sidebar;
    public final ServiceSettings dialog;

    public ScreenHost(PresenterBase presenter) {
        // The base model is set up from the presenter before any state object receives this host.
        super(presenter);
        overlay = new TextState(this, new ActivityMapper(17));
        header = new ButtonState(this, new ActivityMapper(18));
        toolbar = new ToggleState(this, new ActivityMapper(19));
        tabs = createSettings(new ActivityMapper(20));
        footer = new ButtonState(this, new ActivityMapper(21));
        banner = createSettings(new ActivityMapper(22));
        sidebar = createSettings(new ActivityMapper(23));
        dialog = createSettings(new ActivityMapper(24));
    }
}

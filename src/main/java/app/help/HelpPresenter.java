package app.help;

import app.core.ScreenContext;
import app.handlers.BasePresenter;
import app.screen.ViewEvent;

/**
 * The help screen opened from the side menu; it closes when the user leaves it.
 */
public final class HelpPresenter extends BasePresenter {

    public HelpPresenter(ScreenContext context) {
        super(context);

    }

    /** The user left the help: the screen closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        finish();
    }
}

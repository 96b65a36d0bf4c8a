package app.handlers;

import app.core.ScreenContext;
import app.screen.ViewEvent;

/**
 * A page of content opened from the side menu (such as the about page); it closes when the user
 * leaves it.
 */
public final class ContentDestination extends BasePresenter {

    public ContentDestination(ScreenContext context) {
        super(context);

    }

    /** The user left the page: the screen closes. */
    @Override
    public void handleEvent(ViewEvent event) {
        finish();
    }
}

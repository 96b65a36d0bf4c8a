package app.web;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Loads the app's pages into a page view: the commands for the view go out through its
 * controller's event subject.
 */
public final class PageLoader {
    public final Controller controller = new Controller();

    /** The page view's commands (app.events.PageEvent). */
    public static final class Controller {
        public final PublishSubject eventSubject = PublishSubject.create();
    }
}

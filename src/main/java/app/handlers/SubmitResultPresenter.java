package app.handlers;

import app.core.PresenterDependencies;
import app.message.ResultEvent;

/** A screen that shows how a submitted form ended (success or error). */
public abstract class SubmitResultPresenter extends ScreenPresenter {

    public SubmitResultPresenter(PresenterDependencies dependencies) {
        super(dependencies);
    }

    /** Shows how the form ended. */
    public final void postEvent(ResultEvent event) {
        notifyView(event);
    }
}

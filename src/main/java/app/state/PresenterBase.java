package app.state;

import app.screen.BaseScreenModel;

/**
 * A presenter whose screen is described by a {@link BaseScreenModel}: its host binds the model to
 * the screen's views when they exist and lets them go when they are destroyed.
 */
public abstract class PresenterBase {
    public BaseScreenModel model;

    /** Binds the model's states to the views of the host. */
    public void attach(Object host) {
        if (model != null) {
            model.bindViews(host);
        }
    }

    /** Lets the host's views go. */
    public void detach() {
        if (model != null) {
            model.unbindViews();
        }
    }
}

package controls;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

/**
 * The model of one of the order form's screens (the wallet address form, the order form) that
 * their view presenter (presenters.ScreenPresenter) builds.
 */
public class ScreenState extends BaseScreenModel {
    public ScreenState(PresenterBase presenter) {
        super(presenter);
    }
}

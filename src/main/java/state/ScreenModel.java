package state;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

/**
 * The model of one of the order screens (the fare details, the bonus choice) that their view
 * presenter (presenter.ScreenPresenter) builds.
 */
public class ScreenModel extends BaseScreenModel {
    public ScreenModel(PresenterBase presenter) {
        super(presenter);
    }
}

package screens;

import app.state.PresenterBase;
import items.ScreenViewModel;
import views.ProgressItem;

/** A screen view model that also has a progress overlay. */
public class ScreenModel extends ScreenViewModel {
    public final ProgressItem progress = new ProgressItem(this, ProgressItem.HOST_PROGRESS);

    public ScreenModel(PresenterBase presenter) {
        super(presenter);
    }
}

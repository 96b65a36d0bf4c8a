package app.adapter;

import app.state.PresenterBase;
import items.ActionState;
import items.ListState;
import items.ScreenViewModel;

/** The view model of the stops screen: the stops list, its empty label and the exit, add and done buttons. */
public final class StopsScreenState extends ScreenViewModel {
    public ActionState exitButton;
    public ActionState addStopButton;
    public ActionState doneButton;
    public ListState stopsList;
    public ActionState emptyLabel;

    public StopsScreenState(PresenterBase presenter) {
        super(presenter);
    }
}

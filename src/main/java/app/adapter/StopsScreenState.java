package app.adapter;

import app.state.PresenterBase;
import items.ButtonItem;
import items.LabelItem;
import items.ListState;
import items.ScreenViewModel;

/** The view model of the stops screen: the stops list, its empty label and the exit, add and done buttons. */
public final class StopsScreenState extends ScreenViewModel {
    public ButtonItem exitButton;
    public ButtonItem addStopButton;
    public ButtonItem doneButton;
    public ListState stopsList;
    public LabelItem emptyLabel;

    public StopsScreenState(PresenterBase presenter) {
        super(presenter);
    }
}

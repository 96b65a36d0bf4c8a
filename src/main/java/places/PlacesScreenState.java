package places;

import app.state.PresenterBase;
import items.ActionState;
import items.ListState;
import items.ScreenViewModel;

/** The view model of the favourite places screen: the places list, its hint and the empty view. */
public final class PlacesScreenState extends ScreenViewModel {
    public ActionState exitButton;
    public ActionState addPlaceButton;
    public ActionState hintLabel;
    public ListState placesList;
    public ActionState emptyView;

    public PlacesScreenState(PresenterBase presenter) {
        super(presenter);
    }
}

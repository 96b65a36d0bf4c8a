package address;

import app.state.PresenterBase;
import items.ActionState;
import items.ListState;
import items.ScreenViewModel;
import items.TextInputItem;

/**
 * The view model of the address search screen: the address input, the map button and the hints.
 * Its exit button is the screen's own (exitButton of {@link ScreenViewModel}, the back button).
 */
public final class AddressScreenState extends ScreenViewModel {
    public TextInputItem addressInput;
    public ActionState mapButton;
    public ListState hintsList;
    public ActionState doneView;

    public AddressScreenState(PresenterBase presenter) {
        super(presenter);
    }
}

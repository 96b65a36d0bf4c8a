package address;

import app.state.PresenterBase;
import items.ActionState;
import items.ButtonItem;
import items.ListState;
import items.ScreenViewModel;
import items.TextInputItem;

/** The view model of the address search screen: the address input, the map button and the hints. */
public final class AddressScreenState extends ScreenViewModel {
    public ButtonItem exitButton;
    public TextInputItem addressInput;
    public ButtonItem mapButton;
    public ListState hintsList;
    public ActionState doneView;

    public AddressScreenState(PresenterBase presenter) {
        super(presenter);
    }
}

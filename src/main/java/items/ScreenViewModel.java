package items;

import app.screen.BaseScreenModel;
import app.state.PresenterBase;

import java.util.function.Function;

/** The view model of one screen: its view states and the navigator that shows its dialogs. */
public class ScreenViewModel extends BaseScreenModel {
    public final Navigator navigator = new Navigator();

    public ScreenViewModel(PresenterBase presenter) {
        super(presenter);
    }

    /** Adds a text input found in the host by the mapper. */
    public final TextInputItem addTextInput(Function mapper) {
        return new TextInputItem(this, mapper);
    }
}

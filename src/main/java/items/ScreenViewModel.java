package items;

import app.screen.BaseScreenModel;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.widget.LoadingIndicator;
import app.widget.ToastMessage;

import com.lanviren.taxi.passenger.R;

import viewstate.ClickableState;

import java.util.function.Function;

/** The view model of one screen: its view states and the navigator that shows its dialogs. */
public class ScreenViewModel extends BaseScreenModel {
    public final Navigator navigator = new Navigator();
    /** The toolbar's exit button: the same state as {@link #backButton}. */
    public final ButtonState exitButton = backButton;
    /** The toolbar's skip button (the host's view R.id.screen_skipButton, if it has one). */
    public final ClickableState skipButton = new ClickableState(this, host -> findView(host, R.id.screen_skipButton));
    /** The progress dialog: the same as {@link #loading}. */
    public final LoadingIndicator progressDialog = loading;
    /** The screen's short messages. */
    public final ToastMessage toast = new ToastMessage();

    public ScreenViewModel(PresenterBase presenter) {
        super(presenter);
    }

    /** Adds a text input found in the host by the mapper. */
    public final TextInputItem addTextInput(Function mapper) {
        return new TextInputItem(this, mapper);
    }
}

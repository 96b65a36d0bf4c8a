package app.dispatch3;

import app.presenter.PendingRequest;
import com.lanviren.taxi.passenger.R;
import app.state.ButtonState;
import app.state.PresenterBase;
import app.state.TextState;

import app.screen.BaseScreenModel;

/**
 * Screen model that keeps the current session text state and the request still waiting for a
 * result.
 */
public final class ReceiverState extends BaseScreenModel {
    public TextState sessionState;
    public PendingRequest pendingRequest;
    /** The toolbar: its navigation icon and its title (the model's back button view). */
    public final ButtonState toolbar = backButton;
    /** The toolbar's action button (the host's view R.id.screen_actionButton, if it has one). */
    public final ButtonState actionButton = new ButtonState(this, host -> findView(host, R.id.screen_actionButton));
    /** The image at the head of the screen (the host's view R.id.screen_headerImage, if it has one). */
    public final ButtonState headerImage = new ButtonState(this, host -> findView(host, R.id.screen_headerImage));

    public ReceiverState(PresenterBase presenterBase) {
        super(presenterBase);
    }
}

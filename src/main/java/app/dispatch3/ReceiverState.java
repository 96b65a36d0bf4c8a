package app.dispatch3;

import app.presenter.PendingRequest;
import app.state.ButtonState;
import app.state.ImageState;
import app.state.ListState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ToolbarState;

import app.screen.BaseScreenModel;

import com.lanviren.taxi.passenger.R;

/**
 * Screen model that keeps the current session text state and the request still waiting for a
 * result.
 */
public final class ReceiverState extends BaseScreenModel {
    public ListState sessionState;
    public PendingRequest pendingRequest;
    /** The list of the screen's options, as its logic presenter names it (the same list as sessionState). */
    public ListState optionsList;
    /** The screen's title text. */
    public TextState titleState;
    /** The toolbar: its navigation icon and title (the host's R.id.receiver_toolbar, if it has one). */
    public final ToolbarState toolbar = new ToolbarState(this, host -> findView(host, R.id.receiver_toolbar));
    /** The toolbar's action button (the host's R.id.receiver_actionButton, if it has one). */
    public final ButtonState actionButton = new ButtonState(this, host -> findView(host, R.id.receiver_actionButton));
    /** The image at the top of the screen (the host's R.id.receiver_headerImage, if it has one). */
    public final ImageState headerImage = new ImageState(this, host -> findView(host, R.id.receiver_headerImage));

    public ReceiverState(PresenterBase presenterBase) {
        super(presenterBase);
    }
}

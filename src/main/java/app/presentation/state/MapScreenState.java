package app.presentation.state;

import app.state.AudioController;
import app.state.ButtonState;
import app.state.CameraState;
import app.state.FareListState;
import app.state.PresenterBase;
import app.state.TextState;
import app.screen.BaseScreenModel;

/**
 * Holds the map screen's view states; all fields start null until the presenter fills them.
 */
public final class MapScreenState extends BaseScreenModel {
    public TextState cameraState;
    public AudioController markerSource;
    public TextState primaryLayer;
    public CameraState overlayLayer;
    public FareListState locationHelper;
    public TextState routeLayer;
    /** The screen's action (the code screen's resend button), enabled and labelled by the controller's tasks. */
    public ButtonState view;

    public MapScreenState(PresenterBase presenterBase) {
        super(presenterBase);
    }
}

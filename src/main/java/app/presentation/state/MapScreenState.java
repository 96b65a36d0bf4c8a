package app.presentation.state;

import app.mapstate.AudioController;
import app.mapstate.CameraState;
import app.mapstate.FareListState;
import app.mapstate.PresenterBase;
import app.mapstate.TextState;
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

    public MapScreenState(PresenterBase presenterBase) {
        super(presenterBase);
    }
}

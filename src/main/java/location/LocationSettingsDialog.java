package location;

import app.dialog.actions.DialogModel;

import java.util.function.Function;

/**
 * The system's "turn on location" dialog that a screen opens for a {@link LocationRequest}: what
 * the system answers (a {@link LocationSettingsResult}) goes through the mapper into the event the
 * screen reports.
 */
public final class LocationSettingsDialog extends DialogModel {
    public final LocationRequest request;
    public final Function resultMapper;

    public LocationSettingsDialog(LocationRequest request, Function resultMapper) {
        this.request = request;
        this.resultMapper = resultMapper;
    }
}

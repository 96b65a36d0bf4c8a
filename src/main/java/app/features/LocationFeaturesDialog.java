package app.features;

import app.view.ScreenTexts;
import app.services.AppServices;
import app.ui.DialogButton;

import buttons.ButtonStyle;

import java.util.Set;
import java.util.function.Supplier;

/**
 * The dialog that asks to turn on what location needs (the missing features it was made with):
 * its enable button opens the location settings, its cancel button runs {@link #onCancel}.
 */
public final class LocationFeaturesDialog {
    public final AppServices services;
    /** The missing location features (LocationFeature values). */
    public final Set features;
    /** Gives the view the dialog is shown in. */
    public final Supplier viewSupplier;
    public final DialogButton enableButton;
    public final DialogButton cancelButton;
    /** Runs when the dialog is cancelled; null does nothing. */
    public Runnable onCancel;

    public LocationFeaturesDialog(AppServices services, Set features, Supplier viewSupplier, ScreenTexts texts) {
        this.services = services;
        this.features = features;
        this.viewSupplier = viewSupplier;
        this.enableButton = new DialogButton(texts.enableLocationButton(), ButtonStyle.PRIMARY);
        this.cancelButton = new DialogButton(texts.cancelButton(), ButtonStyle.SECONDARY);
    }
}

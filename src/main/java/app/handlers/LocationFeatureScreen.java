/*
 * Screen that gates on location access. The constructor shows progress and the update texts. While
 * the screen is started, it listens to system events, and changes to location providers or the
 * network make its LocationPermissionChecker check again. The checker shows either a permission
 * info dialog or a features dialog, and this presenter handles their buttons. When nothing is
 * missing, the checker runs onClose.
 */
package app.handlers;

import app.core.PresenterDependencies;
import app.features.LocationFeaturesDialog;
import format.MessageFormatter;
import app.location.LocationFeature;
import app.message.ScreenTexts;
import app.message.UpdateScreenState;
import app.navigation.Navigator;
import app.presentation.screens.PairFactory;
import app.presentation.screens.SwitchConsumer;
import app.recaptcha2.SystemEvent;
import app.screen.ViewContext;
import app.services.AppServices;
import app.ui.Dialog;
import app.ui.DialogButton;
import app.transition.TransitionAnim;
import app.view.ScreenView;

import java.util.Set;

public final class LocationFeatureScreen extends ScreenPresenter {

    public final TransitionAnim transition;
    public final LocationPermissionChecker locationChecker;
    public final Runnable onClose;
    public LocationFeaturesDialog locationDialog;

    public Runnable infoDialogCallback;

    public LocationFeatureScreen(PresenterDependencies mgr, Runnable onClose) {
        super(mgr);
        transition = TransitionAnim.RIGHT_TO_LEFT;
        viewFactory = new PairFactory(27);
        // The checker is given this presenter twice: as the screen whose services it reads, and as
        // the presenter whose dialogs, infoDialogCallback and onClose it drives.
        locationChecker = new LocationPermissionChecker(this, this, services);
        this.onClose = onClose;
        // The screen starts with progress shown, the update title as its text and the
        // update-available switch hidden.
        postState(UpdateScreenState.SHOW_PROGRESS, true);
        postState(UpdateScreenState.SET_TEXTS, new ScreenTexts(1, texts.current().updateTitle(), null));
        postState(UpdateScreenState.SHOW_UPDATE_AVAILABLE_SWITCH, false);
    }

    @Override
    public final ScreenView createView(ViewContext context) {
        ScreenView result = this.buildView(new FlowSupplier(this, context));
        result.addCallback(new ConsumerAdapter(new SwitchConsumer(this, 10), 1));
        return result;
    }

    @Override
    public final void onStop() {
        // The listener added in onStart is removed before the base stops, so system events stop
        // reaching the checker while the screen is stopped.
        services.removeSystemEventListener(this);
        super.onStop();
    }

    @Override
    public final void onStart() {
        super.onStart();
        services.addSystemEventListener(true, this);
    }

    @Override
    public final void onSystemEvent(SystemEvent peek) {
        LocationPermissionChecker lc = locationChecker;
        // Only a change in location providers or in the network connection starts a new check;
        // other system events are ignored.
        if (peek == SystemEvent.LOCATION_PROVIDERS || peek == SystemEvent.NETWORK_CONNECTION_CHANGED) {
            lc.refreshPermissions();
        }

    }

    @Override
    public final TransitionAnim getTransitionType() {
        return transition;
    }

    @Override
    public final void onDialogButtonClicked(String windowId, DialogButton actor, Dialog dialog) {
        super.onDialogButtonClicked(windowId, actor, dialog);
        if (windowId.equals("turnOnLocationFeaturesDialog")) {
            LocationFeaturesDialog modal = locationDialog;
            if (modal != null) {
                MessageFormatter.checkDialog(dialog);
                if (actor == modal.enableButton) {
                    // The enable button opens the location settings, also when only the location
                    // service or GPS is off.
                    if (!modal.features.contains(LocationFeature.LOCATION_PERMISSION)) {
                        modal.services.navigator.openLocationSettings();
                        return;
                    }
                    modal.services.navigator.openLocationSettings();
                    return;
                }
                // Cancel runs the dialog's onCancel, which the checker sets to this presenter's
                // onClose. If no action is set, the click does nothing more.
                if (actor == modal.cancelButton) {
                    final Runnable action = modal.onCancel;
                    if (action != null) {
                        action.run();
                        return;
                    }
                }
                return;
            }
        }

        // The info dialog's button runs the callback the checker stored. A button of any other
        // dialog, or of the features dialog while locationDialog is null, makes the checker look
        // again.
        if (windowId.equals("locationPermissionInfoDialog")) {
            Runnable cb = infoDialogCallback;
            if (cb != null) {
                cb.run();
            }
        } else {
            locationChecker.refreshPermissions();
        }
    }
}

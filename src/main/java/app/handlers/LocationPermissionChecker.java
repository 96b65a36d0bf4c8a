/*
 * Works out which location features are missing and shows the matching dialog through the
 * presenter's navigation. refreshPermissions builds the missing set: the permission first, then
 * the location service, then GPS, which is checked only when nothing else is missing. It returns
 * early when the same set is already showing, and dismisses a features dialog that is currently
 * shown. It then runs onClose when nothing is missing, or shows the permission info dialog or the
 * features dialog. lastRequested keeps the set last shown between calls.
 */
package app.handlers;

import android.content.Context;
import android.location.LocationManager;

import app.common.Utils;
import app.data.AppLifecycle;
import app.view.ScreenTexts;
import app.location.LocationCheckerAction;
import app.location.LocationFeature;
import app.onboarding.ConstantSupplier;
import app.recaptcha2.Permission;
import app.services.AppServices;
import app.storage.SharedStorage;
import app.payment.card.TextJoiner;
import buttons.ButtonStyle;
import app.ui.Dialog;
import app.ui.DialogButton;
import app.features.LocationFeaturesDialog;
import app.widget.AppDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class LocationPermissionChecker {

    public Set lastRequested;
    public final AppServices locationSource;
    public final LocationFeatureScreen presenter;
    public final AppLifecycle permissionChecker;
    /**
     * enabled is only ever set to true, so the info-dialog branch depends on dialogShown, the
     * missing set and the permission state.
     */
    public final boolean enabled;
    public boolean dialogShown;
    public final LocationFeatureScreen screen;

    public LocationPermissionChecker(LocationFeatureScreen screen, LocationFeatureScreen presenter, AppServices locationSource) {
        this.screen = screen;
        this.presenter = presenter;
        this.locationSource = locationSource;
        permissionChecker = locationSource.permissions();
        enabled = true;
    }

    public final void refreshPermissions() {
        // The location status storage may be null. In that case only the permission is checked,
        // and neither the service nor GPS can add to the set.
        final SharedStorage sharedStorage = locationSource.locationStatus();
        AppLifecycle checker = permissionChecker;
        boolean hasPermission = checker.hasLocationPermission();
        LocationFeature permission = LocationFeature.LOCATION_PERMISSION;
        Set missingFeatures;
        if (!hasPermission) {
            missingFeatures = new HashSet<>();
            missingFeatures.add(permission);
        } else {
            missingFeatures = null;
        }

        // When location is off, the set already made for the missing permission is reused. If
        // there is none, Utils.orElseGet takes one from ConstantSupplier(4).
        if (sharedStorage != null && !sharedStorage.isLocationEnabled()) {
            missingFeatures = (Set) Utils.orElseGet(missingFeatures, new ConstantSupplier(4));
            missingFeatures.add(LocationFeature.LOCATION_SERVICE);
        }

        // GPS counts as missing when the device lists a gps provider among all providers but not
        // among the enabled ones. For example, permission granted, location on and GPS off gives
        // {LOCATION_BY_GPS}.
        if (missingFeatures == null && sharedStorage != null) {
            final Context ctx = sharedStorage.context;
            if (((LocationManager) ctx.getSystemService("location")).getProviders(false).contains("gps")
                    && !((LocationManager) ctx.getSystemService("location")).getProviders(true).contains("gps")) {
                missingFeatures = new HashSet<>();
                missingFeatures.add(LocationFeature.LOCATION_BY_GPS);
            }
        }

        Set previous = this.lastRequested;
        // If the same set was requested before and the features dialog is still current, nothing
        // changes, so repeated events don't reopen it.
        if (previous != null && previous.equals(missingFeatures)) {
            DialogRequest current = (DialogRequest) presenter.navigation.dialogs.current;
            if ("turnOnLocationFeaturesDialog".equals(current != null ? current.id : null)) {
                return;
            }
        }

        // Close a shown features dialog when nothing is missing, or so it can be shown again with the new set
        dismissShown: {
            if (missingFeatures != null) {
                DialogRequest current = (DialogRequest) presenter.navigation.dialogs.current;
                if (!"turnOnLocationFeaturesDialog".equals(current != null ? current.id : null)) {
                    break dismissShown;
                }
            }
            DialogManager dialogs = presenter.navigation.dialogs;
            DialogRequest current = (DialogRequest) dialogs.current;
            if (current != null && current.id.equals("turnOnLocationFeaturesDialog")) {
                Dialog dialog = (Dialog) ((DialogRequest) dialogs.current).dialog;
                if (dialog != null) {
                    ((AppDialog) dialog).dismiss();
                }
                dialogs.current = null;
            }
        }

        if (missingFeatures == null) {
            // Everything location needs is there: the gate closes.
            if (presenter.onClose != null) {
                presenter.onClose.run();
            }
            return;
        }

        if (missingFeatures != null) {
            Permission location = Permission.LOCATION;
            // The info dialog comes first when the permission is missing, dialogShown is false and
            // the permission state isn't 4; its button later runs LocationCheckerAction kind 0.
            // Otherwise the features dialog is shown, except when the permission alone is missing,
            // dialogShown is true and the state is 1.
            if (enabled && !dialogShown && missingFeatures.contains(permission) && checker.permissionState(location) != 4) {
                presenter.infoDialogCallback = new LocationCheckerAction(this, 0);
                ScreenTexts texts = presenter.texts;
                DialogButton button = new DialogButton(texts.current().okButton(), ButtonStyle.PRIMARY);
                ArrayList buttons = new ArrayList<>(1);
                buttons.add(button);
                String title = texts.current().locationPermissionTitle();
                String message = TextJoiner.concat3(texts.current().locationPermissionMessage(), "\n\n", texts.current().locationPermissionDetails());
                DialogManager dialogs = presenter.navigation.dialogs;
                dialogs.show(new DialogRequest("locationPermissionInfoDialog", 1, title, message, buttons, null, null));
            } else if (missingFeatures.size() != 1 || !missingFeatures.contains(permission) || !dialogShown
                    || screen.services.permissions().permissionState(location) != 1) {
                // The dialog is reused while the missing features stay the same; it is made
                // again with the new set when they change.
                if (presenter.locationDialog == null || !presenter.locationDialog.features.equals(missingFeatures)) {
                    (presenter.locationDialog = new LocationFeaturesDialog(presenter.services, missingFeatures, new FlowSupplier(presenter), presenter.texts.current())).onCancel = presenter.onClose;
                }
                LocationFeaturesDialog locationDialog = presenter.locationDialog;
                DialogManager dialogs = presenter.navigation.dialogs;
                // lastRequested changes only when the dialog manager accepts the request, so a
                // refused show does not stop the same set from being tried again on the next
                // check.
                if (dialogs.show(new DialogRequest("turnOnLocationFeaturesDialog", 0, null, null, null, null, locationDialog))) {
                    lastRequested = missingFeatures;
                }
            }
        }
    }
}

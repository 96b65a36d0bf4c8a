package app.location;

import app.handlers.LocationPermissionChecker;

/**
 * What the location permission checker does when its info dialog is closed: kind 0 records that
 * the info was shown, asks for the permission (its answer checks again) and checks again, which
 * offers the features dialog for what is still missing once the permission is no longer being
 * asked.
 */
public final class LocationCheckerAction implements Runnable {
    public final LocationPermissionChecker checker;
    public final int kind;

    public LocationCheckerAction(LocationPermissionChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            default -> {
                checker.dialogShown = true;
                checker.permissionChecker.request(app.recaptcha2.Permission.LOCATION, granted -> checker.refreshPermissions());
                checker.refreshPermissions();
            }
        }
    }
}

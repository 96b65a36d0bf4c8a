package app.data;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.recaptcha2.Permission;

import java.util.EnumMap;
import java.util.Map;

/**
 * The app's device permissions: whether location is granted, and how far each permission's
 * request has come ({@link #NOT_ASKED}, {@link #ASKED}, {@link #GRANTED}, {@link #DENIED},
 * {@link #DENIED_FOR_GOOD}).
 */
public final class AppLifecycle {
    public static final int NOT_ASKED = 0;
    public static final int ASKED = 1;
    public static final int GRANTED = 2;
    public static final int DENIED = 3;
    public static final int DENIED_FOR_GOOD = 4;

    public final Context context;
    /** Completes once the app holds the fine location permission (it waits for the passenger's answer). */
    public final io.reactivex.rxjava3.subjects.CompletableSubject completion = io.reactivex.rxjava3.subjects.CompletableSubject.create();
    private final Map<Permission, Integer> states = new EnumMap<>(Permission.class);

    public AppLifecycle(Context context) {
        this.context = context;
    }

    /** True when the app may read the device's location, fine or coarse. */
    public boolean hasLocationPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** How far the permission's request has come; a granted permission is GRANTED whatever was recorded. */
    public int permissionState(Permission permission) {
        if (permission == Permission.LOCATION && hasLocationPermission()) {
            return GRANTED;
        }
        Integer state = states.get(permission);
        return state != null ? state : NOT_ASKED;
    }

    /** Records the answer to a permission request (one of the states above). */
    public void setPermissionState(Permission permission, int state) {
        states.put(permission, state);
    }
}

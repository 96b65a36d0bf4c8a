package app.data;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import app.recaptcha2.Permission;

import device.PermissionManager;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The app's device permissions: whether location is granted, and how far each permission's
 * request has come ({@link #NOT_ASKED}, {@link #ASKED}, {@link #GRANTED}, {@link #DENIED},
 * {@link #DENIED_FOR_GOOD}).
 */
public final class AppLifecycle implements PermissionManager {
    public static final int NOT_ASKED = 0;
    public static final int ASKED = 1;
    public static final int GRANTED = 2;
    public static final int DENIED = 3;
    public static final int DENIED_FOR_GOOD = 4;

    public final Context context;
    /** Completes once the app holds the fine location permission (it waits for the passenger's answer). */
    public final io.reactivex.rxjava3.subjects.CompletableSubject completion = io.reactivex.rxjava3.subjects.CompletableSubject.create();
    private final Map<Permission, Integer> states = new EnumMap<>(Permission.class);
    /** The answers that wait for a permission's request to be answered ({@link #setPermissionState}). */
    private final Map<Permission, List<Consumer<Boolean>>> waiting = new EnumMap<>(Permission.class);

    public AppLifecycle(Context context) {
        this.context = context;
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            completion.onComplete();
        }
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
        if (permission == Permission.LOCATION && state == GRANTED) {
            completion.onComplete();
        }
        if (state == GRANTED || state == DENIED || state == DENIED_FOR_GOOD) {
            List<Consumer<Boolean>> answers = waiting.remove(permission);
            if (answers != null) {
                for (Consumer<Boolean> answer : answers) {
                    answer.accept(state == GRANTED);
                }
            }
        }
    }

    /** The system's name of the permission. */
    private static String manifestName(Permission permission) {
        switch (permission) {
            case CALL_PHONE:
                return Manifest.permission.CALL_PHONE;
            case CAMERA:
                return Manifest.permission.CAMERA;
            case GALLERY:
                return Manifest.permission.READ_EXTERNAL_STORAGE;
            default:
                return Manifest.permission.ACCESS_FINE_LOCATION;
        }
    }

    /** 1 when the app holds the permission, else 0. */
    @Override
    public int status(Permission permission) {
        boolean granted = permissionState(permission) == GRANTED
                || context.checkSelfPermission(manifestName(permission)) == PackageManager.PERMISSION_GRANTED;
        return granted ? 1 : 0;
    }

    /**
     * Asks the user for the permission through the hosting activity; the callback takes the answer
     * once it is recorded ({@link #setPermissionState}), or at once when the permission is held.
     */
    @Override
    public void request(Permission permission, Consumer<Boolean> callback) {
        if (status(permission) == 1) {
            callback.accept(true);
            return;
        }
        // The answer goes through the permission answer's wrapper (TaskResultConsumer 6), which
        // completes completion once fine location is held, then answers the callback.
        waiting.computeIfAbsent(permission, key -> new ArrayList<>()).add(new app.connection.TaskResultConsumer(6, this, callback)::accept);
        states.put(permission, ASKED);
        if (context instanceof android.app.Activity activity) {
            if (activity instanceof app.base.BaseActivity host) {
                // The activity hands the system's answer back here (its onRequestPermissionsResult).
                host.setPermissionChecker(this);
            }
            activity.requestPermissions(new String[]{manifestName(permission)}, permission.ordinal());
        }
    }

    /** Records the system's answer to a {@link #request} (whose request code is the permission's ordinal). */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        if (requestCode >= 0 && requestCode < Permission.values().length) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            Permission permission = Permission.values()[requestCode];
            // After a refusal the system offers no rationale once the user asked not to be asked again.
            boolean forGood = !granted && context instanceof android.app.Activity activity
                    && !activity.shouldShowRequestPermissionRationale(manifestName(permission));
            setPermissionState(permission, granted ? GRANTED : forGood ? DENIED_FOR_GOOD : DENIED);
        }
    }

    /**
     * Runs granted once the permission is held (asking for it first when needed), rationale
     * instead when it was refused before and there is one, and denied when it is refused.
     */
    @Override
    public void runWith(Permission permission, Runnable granted, Runnable rationale, Runnable denied) {
        if (status(permission) == 1) {
            granted.run();
            return;
        }
        if (rationale != null && permissionState(permission) == DENIED) {
            rationale.run();
            return;
        }
        request(permission, answer -> {
            if (answer) {
                granted.run();
            } else if (denied != null) {
                denied.run();
            }
        });
    }
}

// Stand-in for Google Play services' fused location provider on the device (the service behind
// LocationServices.getFusedLocationProviderClient, which this machine doesn't have): it answers from
// the platform's LocationManager, as the fused provider does from the device's providers. The last
// location is the newest last known fix of the enabled providers; updates come from the platform's
// GPS and network providers on the caller's looper. What the app doesn't call fails its task.
package device;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.DeviceOrientationListener;
import com.google.android.gms.location.DeviceOrientationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class FusedLocationHost implements FusedLocationProviderClient {
    /** The platform providers that updates are asked from. */
    private static final String[] UPDATE_PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final LocationManager locationManager;
    /** The platform listeners registered for each app listener, to remove them together. */
    private final Map<LocationListener, List<android.location.LocationListener>> registered = new HashMap<>();

    public FusedLocationHost(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The fused location client of the device for the context. */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationHost(context);
    }

    @Override
    public Task<Location> getLastLocation() {
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location fix = locationManager.getLastKnownLocation(provider);
                if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
                    newest = fix;
                }
            }
            return Tasks.forResult(newest);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationListener listener, Looper looper) {
        try {
            removeLocationUpdates(listener);
            List<android.location.LocationListener> platform = new ArrayList<>();
            for (String provider : UPDATE_PROVIDERS) {
                if (locationManager.getAllProviders().contains(provider)) {
                    android.location.LocationListener forward = listener::onLocationChanged;
                    locationManager.requestLocationUpdates(provider, request.getIntervalMillis(),
                            request.getMinUpdateDistanceMeters(), forward, looper);
                    platform.add(forward);
                }
            }
            registered.put(listener, platform);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationListener listener) {
        List<android.location.LocationListener> platform = registered.remove(listener);
        if (platform != null) {
            for (android.location.LocationListener forward : platform) {
                locationManager.removeUpdates(forward);
            }
        }
        return Tasks.forResult(null);
    }

    private static <T> Task<T> notServed() {
        return Tasks.forException(new UnsupportedOperationException("not served by the fused location stand-in"));
    }

    @Override
    public Task<Location> getLastLocation(LastLocationRequest request) {
        return getLastLocation();
    }

    @Override
    public Task<Location> getCurrentLocation(int priority, CancellationToken token) {
        return notServed();
    }

    @Override
    public Task<Location> getCurrentLocation(CurrentLocationRequest request, CancellationToken token) {
        return notServed();
    }

    @Override
    public Task<LocationAvailability> getLocationAvailability() {
        return notServed();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationListener listener) {
        return notServed();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return notServed();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, Executor executor, LocationCallback callback) {
        return notServed();
    }

    @Override
    public Task<Void> requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        return notServed();
    }

    @Override
    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        return notServed();
    }

    @Override
    public Task<Void> removeLocationUpdates(PendingIntent intent) {
        return notServed();
    }

    @Override
    public Task<Void> flushLocations() {
        return notServed();
    }

    @Override
    public Task<Void> setMockMode(boolean mockMode) {
        return notServed();
    }

    @Override
    public Task<Void> setMockLocation(Location location) {
        return notServed();
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request, Executor executor,
            DeviceOrientationListener listener) {
        return notServed();
    }

    @Override
    public Task<Void> requestDeviceOrientationUpdates(DeviceOrientationRequest request,
            DeviceOrientationListener listener, Looper looper) {
        return notServed();
    }

    @Override
    public Task<Void> removeDeviceOrientationUpdates(DeviceOrientationListener listener) {
        return notServed();
    }

    @Override
    public ApiKey<Api.ApiOptions.NoOptions> getApiKey() {
        return null;
    }
}

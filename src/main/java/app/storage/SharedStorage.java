package app.storage;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import app.core2.TagLogger;
import model.ConfigEntry;

/**
 * What the system tells about the device's state: whether a VPN carries the traffic, whether
 * location is on, and the device info entries (such as the mobile network operator) handed to
 * listeners.
 */
public final class SharedStorage {
    public final TagLogger logger = TagLogger.forClass(SharedStorage.class);
    public final Context context;

    /** Whether the device has a network connection: as it was when this was made, then each change. */
    public final BehaviorSubject<Boolean> state = BehaviorSubject.create();

    public SharedStorage(Context context) {
        this.context = context;
        ConnectivityManager manager = context != null
                ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        if (manager != null) {
            state.onNext(manager.getActiveNetwork() != null);
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    state.onNext(Boolean.TRUE);
                }

                @Override
                public void onLost(Network network) {
                    state.onNext(Boolean.FALSE);
                }
            });
        }
    }

    /** Whether the active network goes through a VPN. */
    public boolean isVpnActive() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network != null ? manager.getNetworkCapabilities(network) : null;
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /** Whether the location service is on. */
    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }

    /**
     * Hands the device info entries to listener; a failure to read them is logged and the
     * listener gets null.
     */
    public void addListener(Consumer<? super List<ConfigEntry>> listener) {
        List<ConfigEntry> entries;
        try {
            entries = new ArrayList<>();
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephony != null) {
                entries.add(new ConfigEntry("ANDROID_MOBILE_NETWORK_OPERATOR_NAME", telephony.getNetworkOperatorName()));
            }
        } catch (RuntimeException e) {
            logger.warning("Error on getDeviceInfo.", e);
            entries = null;
        }
        listener.accept(entries);
    }
}

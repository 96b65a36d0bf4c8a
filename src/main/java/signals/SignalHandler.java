package signals;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import io.reactivex.rxjava3.functions.Consumer;

import location3.ReadinessMonitor;

/**
 * Reacts to a signal for its owner; the kind picks the reaction.
 */
public final class SignalHandler implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public SignalHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object signal) {
        switch (kind) {
            default: {
                // Kind 1: location tracking may be possible now: the monitor notes whether the
                // fine-location permission is granted and registers for updates when it is.
                ReadinessMonitor monitor = (ReadinessMonitor) owner;
                monitor.permitted = ContextCompat.checkSelfPermission(monitor.context,
                        "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
                monitor.requestLocationUpdates();
            }
        }
    }
}

package work;

import android.net.Uri;
import android.os.Build;

import androidx.work.Constraints;

import java.util.Set;

/**
 * What must hold before a work runs: the network, charging, idle device, battery and storage not
 * low, and content changes (Uri triggers) with their update and maximum delays (-1: none).
 */
public final class WorkConstraints {
    public final NetworkRequirement network;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentUpdateDelay;
    public final long contentMaxDelay;
    public final Set<?> contentTriggers;

    public WorkConstraints(NetworkRequirement network, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentUpdateDelay,
            long contentMaxDelay, Set<?> contentTriggers) {
        this.network = network;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentUpdateDelay = contentUpdateDelay;
        this.contentMaxDelay = contentMaxDelay;
        this.contentTriggers = contentTriggers;
    }

    /** The same constraints as WorkManager takes them. */
    public Constraints toConstraints() {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(network.toNetworkType())
                .setRequiresCharging(requiresCharging)
                .setRequiresBatteryNotLow(requiresBatteryNotLow)
                .setRequiresStorageNotLow(requiresStorageNotLow);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(requiresDeviceIdle);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            for (Object trigger : contentTriggers) {
                if (trigger instanceof Uri) {
                    builder.addContentUriTrigger((Uri) trigger, false);
                }
            }
            if (contentUpdateDelay >= 0) {
                builder.setTriggerContentUpdateDelay(contentUpdateDelay, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            if (contentMaxDelay >= 0) {
                builder.setTriggerContentMaxDelay(contentMaxDelay, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
        }
        return builder.build();
    }
}

package work;

import androidx.work.NetworkType;

/** The network that a work needs before it runs. */
public enum NetworkRequirement {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED;

    /** The WorkManager network type of the same name. */
    public NetworkType toNetworkType() {
        return NetworkType.valueOf(name());
    }
}

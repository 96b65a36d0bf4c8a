package entities;

/**
 * The identifiers of this app install and device that are kept for analytics: the installation
 * id, the AppsFlyer id, the advertising id, the OS version and the Firebase app instance id; any
 * of them may be null while unknown.
 */
public final class DeviceIds {
    public final Object installationId;
    public final String appsflyerId;
    public final String advertisingId;
    public final String osVersion;
    public final String firebaseInstanceId;

    public DeviceIds(Object installationId, String appsflyerId, String advertisingId, String osVersion,
                     String firebaseInstanceId) {
        this.installationId = installationId;
        this.appsflyerId = appsflyerId;
        this.advertisingId = advertisingId;
        this.osVersion = osVersion;
        this.firebaseInstanceId = firebaseInstanceId;
    }
}

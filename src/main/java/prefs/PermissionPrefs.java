package prefs;

import permissions.PermissionSource;

/** What the app knows of a permission, by kind: 0 the location permission. */
public final class PermissionPrefs {
    public final PermissionSource source;
    public final int kind;

    public PermissionPrefs(PermissionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    /** Whether the permission of this kind is granted. */
    public boolean granted() {
        if (kind != 0) {
            throw new IllegalStateException("PermissionPrefs kind " + kind);
        }
        return source.isGranted("android.permission.ACCESS_FINE_LOCATION");
    }
}

package permissions;

/** Tells whether the app holds an Android permission. */
public interface PermissionSource {
    boolean isGranted(String permission);
}

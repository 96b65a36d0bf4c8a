package app.power;

/** Checks the power requirements of the app (battery optimisation, power saving, auto start). */
public final class PermissionChecker {
}

package app.power;

/** Checks the power requirements of the app (battery optimisation, power saving, auto start). */
public final class PermissionChecker {
    /** The requirements that apply on this device. */
    public final java.util.List<app.requirements.PermissionRequirement> requirements;

    public PermissionChecker(java.util.List<app.requirements.PermissionRequirement> requirements) {
        this.requirements = requirements;
    }
}

package app.requirements;

/**
 * Something the app asks the user to allow for it to keep working in the background (battery
 * optimisation off, power saving off, auto start on); the start checks gather them in a list.
 */
public interface PermissionRequirement {
}

package device;

import app.recaptcha2.Permission;

import java.util.function.Consumer;

/** The device's permissions as the screens ask for them. */
public interface PermissionManager {

    /** 1 when the permission is granted; any other value when it is not (yet). */
    int status(Permission permission);

    /** Asks the user for the permission; the callback takes the answer. */
    void request(Permission permission, Consumer<Boolean> callback);

    /**
     * Runs granted once the permission is held (asking for it first when needed), rationale when
     * the user should be told why it is needed (may be null), and denied when it is refused.
     */
    void runWith(Permission permission, Runnable granted, Runnable rationale, Runnable denied);
}

package app.dispatch9;

import java.util.EnumMap;

import app.order.ServiceClass;

/**
 * The service classes' pictures kept on the device: an avatars.AvatarSource per
 * app.order.ServiceClass, filled from the backend's answers (tasks.IndexedTask 13).
 */
public final class ServiceStore {
    public final EnumMap cache = new EnumMap(ServiceClass.class);
}

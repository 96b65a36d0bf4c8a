package fields;

import app.services.ServiceLocator;
import app.state.ServiceSettings;

/** Clears what a form shows against a field that is right again. */
public final class FieldClearer {
    private FieldClearer() {
    }

    /** Takes the field's error away. */
    public static void clear(ServiceLocator services, ServiceSettings field) {
        field.setError(null);
    }
}

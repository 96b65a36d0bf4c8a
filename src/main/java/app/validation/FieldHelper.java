package app.validation;

import app.services.ServiceLocator;
import app.state.ServiceSettings;

/**
 * Marks the fields of a form.
 */
public final class FieldHelper {
    private FieldHelper() {
    }

    /** Shows the field as filled wrongly, with the session's text for an invalid field. */
    public static void markInvalid(ServiceLocator services, ServiceSettings field) {
        field.setError(services.session().invalidFieldText());
    }
}

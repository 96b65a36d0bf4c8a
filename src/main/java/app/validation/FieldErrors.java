package app.validation;

import app.state.ServiceSettings;

import res.Resources;

/** The errors that a form shows under its fields. */
public final class FieldErrors {
    private FieldErrors() {
    }

    /** Shows under the field that it must be filled in. */
    public static void showRequired(Resources resources, ServiceSettings field) {
        field.setError(resources.strings().requiredError());
    }
}

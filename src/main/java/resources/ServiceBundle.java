package resources;

import android.content.Context;

/**
 * The texts of the add-card form, read from the app's string resources by name; a text the app
 * has no resource for is null.
 */
public final class ServiceBundle {
    private final Context context;

    public ServiceBundle(Context context) {
        this.context = context;
    }

    private String resource(String name) {
        return delegates.Delegate.stringNamed(context, name);
    }

    public String cancelLabel() {
        return resource("cancelLabel");
    }

    public String cardAddedMessage() {
        return resource("cardAddedMessage");
    }

    public String cardNumberError() {
        return resource("cardNumberError");
    }

    public String confirmLabel() {
        return resource("confirmLabel");
    }

    public String confirmMessage() {
        return resource("confirmMessage");
    }

    public String confirmTitle() {
        return resource("confirmTitle");
    }

    public String countryLabel() {
        return resource("countryLabel");
    }

    public String cvvError() {
        return resource("cvvError");
    }

    public String emailError() {
        return resource("emailError");
    }

    public String errorMessage() {
        return resource("errorMessage");
    }

    public String errorTitle() {
        return resource("errorTitle");
    }

    public String expireDateError() {
        return resource("expireDateError");
    }

    public String failureMessage() {
        return resource("failureMessage");
    }

    public String failureTitle() {
        return resource("failureTitle");
    }

    public String nationalNumberError() {
        return resource("nationalNumberError");
    }

    public String okLabel() {
        return resource("okLabel");
    }

    public String requiredError() {
        return resource("requiredError");
    }

    public String postalCodeError() {
        return resource("postalCodeError");
    }

    public String processingMessage() {
        return resource("processingMessage");
    }
}

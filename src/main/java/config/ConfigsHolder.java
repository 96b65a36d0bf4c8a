package config;

import android.content.Context;

/**
 * The texts that the trip screens share (dialog buttons, navigation descriptions, cost rows), read
 * from the app's string resources by name; a text the app has no resource for is null.
 */
public final class ConfigsHolder {
    private final Context context;

    public ConfigsHolder(Context context) {
        this.context = context;
    }

    private String resource(String name) {
        return delegates.Delegate.stringNamed(context, name);
    }

    public String backDescription() {
        return resource("backDescription");
    }

    public String closeDescription() {
        return resource("closeDescription");
    }

    public String confirmLabel() {
        return resource("confirmLabel");
    }

    public String dialogTitle() {
        return resource("dialogTitle");
    }

    public String dismissLabel() {
        return resource("dismissLabel");
    }

    public String extraFeeLabel() {
        return resource("extraFeeLabel");
    }

    /** The label of an extra charge of the kind (string "charge_" and the kind); null for none. */
    public String chargeLabel(String kind) {
        return kind == null ? null : resource("charge_" + kind);
    }

    /** The description of a screen's navigation (back) button. */
    public String navigationLabel() {
        return resource("navigationLabel");
    }

    /** The title of the dialog that asks for a card's CVV. */
    public String cvvDialogTitle() {
        return resource("cvvDialogTitle");
    }

    public String cvvDialogMessage() {
        return resource("cvvDialogMessage");
    }

    /** The hint of the CVV dialog's input. */
    public String cvvHint() {
        return resource("cvvHint");
    }

    /** The text a loading overlay shows. */
    public String loadingText() {
        return resource("loadingText");
    }
}

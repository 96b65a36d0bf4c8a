package app.contact;

import app.dispatch3.ScreenFeature;
import app.screen.ScreenHost;

/**
 * Runs when the user edits a field of the contact form, before the edit is reported: the field's
 * error is cleared (kind 0 the e-mail field, kind 1 the phone field).
 */
public final class FieldIndexRunnable implements Runnable {
    public final ScreenFeature feature;
    public final int kind;

    public FieldIndexRunnable(ScreenFeature feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    @Override
    public void run() {
        ScreenHost form = (ScreenHost) feature.model;
        switch (kind) {
            case 0 -> form.dialog.setError(null);
            default -> form.tabs.setError(null);
        }
    }
}

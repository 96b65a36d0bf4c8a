package dialogs;

import java.util.function.Supplier;

import localization.Localizer;

/**
 * A text of the order form's notices, read from the form's texts when it is shown; kind 0 is the
 * text shown while the form waits for the server (its progress notice).
 */
public final class DialogFunction implements Supplier<String> {
    public final Localizer localizer;
    public final int kind;

    public DialogFunction(Localizer localizer, int kind) {
        this.localizer = localizer;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind != 0) {
            throw new IllegalStateException("DialogFunction kind " + kind);
        }
        return localizer.loadingText();
    }
}

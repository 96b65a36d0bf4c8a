package app.progress;

import java.util.function.Supplier;

import res.Resources;

/** The message of a screen's progress dialog, by kind: 0 the message shown while a request runs. */
public final class LoadingDialog implements Supplier<String> {
    public final Resources.Strings strings;
    public final int kind;

    public LoadingDialog(Resources.Strings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind != 0) {
            throw new IllegalStateException("LoadingDialog kind " + kind);
        }
        return strings.processingMessage();
    }
}

package app.progress;

import java.util.function.Supplier;

import strings.StringResources;

/** The text a progress overlay shows, by kind: 2 while the profile is being saved. */
public final class ProgressAction implements Supplier<String> {
    public final StringResources strings;
    public final int kind;

    public ProgressAction(StringResources strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            case 2:
                // The text a screen shows while it waits for the server (SessionInfo.loadingText's resource).
                return strings.text("loadingText").text;
            default:
                throw new IllegalStateException("ProgressAction kind " + kind);
        }
    }
}

package progress;

import strings.CommonStrings;

/** The text of a progress overlay: kind 0 is the plain "loading" text. */
public final class ProgressMessage {
    public final CommonStrings strings;
    public final int kind;

    public ProgressMessage(CommonStrings strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    public String text() {
        return strings.loading();
    }
}

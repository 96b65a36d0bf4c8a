package calls;

import java.util.function.Supplier;

import strings.StringResources;

/** A text of the app's resources; kind 3 is the message of the progress dialog. */
public final class ServiceCall implements Supplier<String> {
    public final StringResources strings;
    public final int kind;

    public ServiceCall(StringResources strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        switch (kind) {
            default:
                return strings.processingMessage();
        }
    }
}

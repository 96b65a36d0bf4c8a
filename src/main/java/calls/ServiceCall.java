package calls;

import java.util.function.Supplier;

import resources.ServiceBundle;

/** A text of the app's resources; kind 3 is the message of the progress dialog. */
public final class ServiceCall implements Supplier<String> {
    public final ServiceBundle strings;
    public final int kind;

    public ServiceCall(ServiceBundle strings, int kind) {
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

package app.methods;

import java.util.Set;

/** The top-up methods the app supports, against which the available Apple Pay kinds are checked. */
public final class ApplePayHolder {
    public final Set supportedMethods;

    public ApplePayHolder(Set supportedMethods) {
        this.supportedMethods = supportedMethods;
    }
}

// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth; not served by the
// registry): the Google accounts of the device and the ID token of the one the user signs in with.
package googlesignin;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class GoogleSignInService {
    /** The device's Google accounts, by their ID tokens (none here: no Google account is on the device). */
    public static final List<String> accounts = new ArrayList<>();

    private GoogleSignInService() {
    }

    /**
     * Asks for the ID token of the account the user signs in with: the first of the device's
     * accounts, or null when there is none (as the sign-in ends with no account). The answer
     * comes on the main thread, as the sign-in screen's result does.
     */
    public static void requestIdToken(Consumer<String> answer) {
        String token = accounts.isEmpty() ? null : accounts.get(0);
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(token));
    }
}

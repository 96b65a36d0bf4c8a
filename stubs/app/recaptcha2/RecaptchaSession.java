// Stand-in for the reCAPTCHA Enterprise client's session (not served): the server tokens it holds
// and their settings; cancel ends the token's pending check, which the stand-in never starts.
package app.recaptcha2;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class RecaptchaSession {
    public final Map<String, Object> configStore = new ConcurrentHashMap<>();
    public final Set<String> tokens = ConcurrentHashMap.newKeySet();

    public void cancel(String serverToken) {
    }
}

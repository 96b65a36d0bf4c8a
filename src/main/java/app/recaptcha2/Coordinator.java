package app.recaptcha2;

import java.util.ArrayList;
import java.util.List;

/**
 * Coordinates the captcha token requests: its tracker keeps the actions whose token request
 * failed, in the order they failed.
 */
public final class Coordinator {
    public final Tracker tracker = new Tracker();

    /** The actions whose token request failed. */
    public static final class Tracker {
        public final List<String> failedActions = new ArrayList<>();

        /** Notes that the token request for the action failed. */
        public synchronized void record(String action) {
            failedActions.add(action);
        }
    }
}

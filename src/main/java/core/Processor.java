package core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

import navigation.ActivityNavigator;

import session.AuthSession;

/**
 * What the steps and screens of a flow share: the sign-in session, the navigator that opens their
 * pages, the flow's settings (flags that steps keep, such as whether a notice was shown) and the
 * main thread's handler.
 */
public final class Processor {
    public final AuthSession session;
    /** Opens the steps' pages (an activity for a result under the launch's request code). */
    public final ActivityNavigator payments;
    /** Flags the steps keep, by name; a missing flag reads as null. */
    public final Map<String, String> settings = new HashMap<>();
    private Handler handler;

    public Processor(AuthSession session, ActivityNavigator navigator) {
        this.session = session;
        this.payments = navigator;
    }

    /** The main thread's handler, for work a step runs later. */
    public Handler getHandler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    /** The reCAPTCHA client (an app.recaptcha2.RecaptchaV3Client) that vouches for code requests; set with the app graph. */
    private Object recaptchaClient;

    /** The reCAPTCHA client of the flow, null until the app graph has set it. */
    @SuppressWarnings("unchecked")
    public <T> T getRecaptchaClient() {
        return (T) recaptchaClient;
    }

    public void setRecaptchaClient(Object client) {
        this.recaptchaClient = client;
    }

    private phone.ResultHandler phoneService;

    /** Reads the phone numbers typed at sign-in; numbers without a country code are the device region's. */
    public phone.ResultHandler getPhoneService() {
        if (phoneService == null) {
            phoneService = new phone.ResultHandler();
        }
        return phoneService;
    }
}

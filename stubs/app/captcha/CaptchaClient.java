package app.captcha;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;

/**
 * Stand-in for Play services' SafetyNet client, through which the app asks for a reCAPTCHA check:
 * it keeps the activity, API and settings it was built with.
 */
public final class CaptchaClient {
    public final Context context;
    public final Activity activity;
    public final Object api;
    public final Object options;
    public final GoogleApi.Settings settings;

    public CaptchaClient(Context context, Activity activity, Object api, Object options,
            GoogleApi.Settings settings) {
        this.context = context;
        this.activity = activity;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }
}
